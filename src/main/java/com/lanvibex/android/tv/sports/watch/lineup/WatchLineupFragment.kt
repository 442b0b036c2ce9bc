/*
 * Shows the starters and substitutes of whichever side the MatchViewModel marks as selected, along
 * with that side's coach, team name and logo. Tab clicks send MatchEvent.ToggleLineupType,
 * observeUpdates collects the lineup flow, and renderLineup redraws on each value. While drawing,
 * renderLineup also reads isSelectedHomeLineup and state.value directly, so names and logo reflect
 * the match state current when the lineup arrives.
 */
package com.lanvibex.android.tv.sports.watch.lineup

import android.graphics.Color
import androidx.core.view.isVisible
import bh.LazyValue
import com.lanvibex.android.tv.R
import df.LineupState
import df.MatchEvent
import df.MatchViewModel
import ef.LineupAdapter
import g7.ViewModelDelegate
import hf.BaseFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import m6.ImageLoading
import m6.ImageRequestBuilder
import y5.ImageLoaders
import zc.SFragmentWatchLineupBinding
import tc.MatchLineup

class WatchLineupFragment : BaseFragment<SFragmentWatchLineupBinding>() {

    private val viewModel by ViewModelDelegate(
        MatchViewModel::class,
        { requireParentFragment().viewModelStore },
        { requireParentFragment().defaultViewModelProviderFactory },
        { requireParentFragment().defaultViewModelCreationExtras }
    )
    private val playerAdapter by LazyValue { LineupAdapter() }
    private val substituteAdapter by LazyValue { LineupAdapter() }

    override fun setupViews() {
        binding.apply {
            // Fixed size lets each list skip relayout of itself when its adapter content changes.
            playerList.setHasFixedSize(true)
            substituteList.setHasFixedSize(true)
            playerList.adapter = playerAdapter
            substituteList.adapter = substituteAdapter
            // Away sends false and home sends true; tab styling changes only when renderLineup
            // runs again.
            tabAway.setOnClickListener { viewModel.sendEvent(MatchEvent.ToggleLineupType(false)) }
            tabHome.setOnClickListener { viewModel.sendEvent(MatchEvent.ToggleLineupType(true)) }
        }
    }

    override suspend fun observeUpdates(scope: CoroutineScope) {
        scope.launch {
            viewModel.lineup.collect { renderLineup(it) }
        }
    }

    private fun renderLineup(lineup: MatchLineup?) {
        binding.apply {
            val group = groupLineupPlayer
            val textUpdating = textUpdating
            val tabHome = tabHome
            val root = root
            val tabAway = tabAway
            // A missing lineup, or one with both sides empty, shows the updating text and returns
            // before tabs, names or lists are touched, so those keep their previous values.
            if (lineup == null || lineup.awayPlayers.isEmpty() && lineup.homePlayers.isEmpty()) {
                textUpdating.isVisible = true
                group.isVisible = false
                return
            }
            textUpdating.isVisible = false
            // The selected tab gets the accent colour and the bg_lineup_tab foreground, and the
            // other tab's foreground is cleared so an earlier selection does not linger.
            if (viewModel.isSelectedHomeLineup) {
                tabHome.setTextColor(root.context.getColor(R.color.sColorAccent))
                tabHome.foreground = root.context.getDrawable(R.drawable.bg_lineup_tab)
                tabAway.setTextColor(Color.WHITE)
                tabAway.foreground = null
            } else {
                tabAway.setTextColor(root.context.getColor(R.color.sColorAccent))
                tabAway.foreground = root.context.getDrawable(R.drawable.bg_lineup_tab)
                tabHome.setTextColor(Color.WHITE)
                tabHome.foreground = null
            }
            val coach = if (viewModel.isSelectedHomeLineup) {
                lineup.homeCoach
            } else {
                lineup.awayCoach
            }
            val teamInfo = if (viewModel.isSelectedHomeLineup) {
                lineup.homeTeam
            } else {
                lineup.awayTeam
            }

            // Loaded and Refreshing both carry a wrapper, while during Loading matchInfo is null,
            // which leaves team name and logo null. With no else branch, each new LineupState type
            // needs a branch here.
            val matchInfo = when (val state = viewModel.state.value) {
                is LineupState.Loaded -> state.wrapper.info
                is LineupState.Refreshing -> state.wrapper.info
                LineupState.Loading -> null
            }

            // Home reads teamA and away reads teamB, preferring a non-blank name over shortName.
            val teamName = if (viewModel.isSelectedHomeLineup) {
                matchInfo?.teamA?.name?.takeIf { it.isNotBlank() } ?: matchInfo?.teamA?.shortName
            } else {
                matchInfo?.teamB?.name?.takeIf { it.isNotBlank() } ?: matchInfo?.teamB?.shortName
            }
            val teamLogo = if (viewModel.isSelectedHomeLineup) matchInfo?.teamA?.logo else matchInfo?.teamB?.logo

            val imageLoader = ImageLoaders.imageLoader(imageTeam.context)
            val request = ImageRequestBuilder(imageTeam.context)
            request.data = teamLogo
            ImageLoading.target(request, imageTeam)
            imageLoader.enqueue(request.build())

            teamNameText.text = teamName
            coachText.text = coach
            formationText.text = teamInfo.name
            val players = if (viewModel.isSelectedHomeLineup) lineup.homePlayers else lineup.awayPlayers
            // The selected side can be empty while the other is not, e.g. away selected with 0
            // players and home with 11: the updating text stays hidden and only the group hides.
            group.isVisible = players.isNotEmpty()
            val playerValues = ArrayList<MatchLineup.Player>()
            val substituteValues = ArrayList<MatchLineup.Player>()
            // Players split by isStarter in list order, with starters going to playerAdapter and
            // the rest to substituteAdapter, in new lists on every render.
            players.forEach { player ->
                if (player.isStarter) {
                    playerValues.add(player)
                } else {
                    substituteValues.add(player)
                }
            }
            playerAdapter.submitList(playerValues)
            substituteAdapter.submitList(substituteValues)
        }
    }

    override fun getLayoutId() = R.layout.s_fragment_watch_lineup
}
