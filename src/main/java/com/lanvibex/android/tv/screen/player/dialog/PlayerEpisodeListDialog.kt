/*
 * A dialog that lists episodes, servers, seasons and episode-type options for the title loaded in
 * the player. initView attaches the adapters, fills the option list, and passes the player's
 * episodes and the current movie and episode ids to a list view model scoped to this dialog.
 * onFlowEvent collects that view model's flows into the matching adapters and keeps the title and
 * season highlight in step with the selected season. PlayerViewModel is shared with the activity,
 * and cancelling the dialog releases it.
 */
package com.lanvibex.android.tv.screen.player.dialog

import adapter.EpisodeListAdapter
import adapter.OptionListAdapter
import adapter.SeasonListAdapter
import adapter.ServerListAdapter
import android.content.DialogInterface
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.lanvibex.android.tv.R
import com.lanvibex.android.tv.screen.player.PlayerViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.PlayerEpisodeListBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import listener.EpisodeClickCallback
import listener.PlayButtonClickListener
import listener.RecyclerChildListener
import listener.RecyclerScrollListener

@AndroidEntryPoint
class PlayerEpisodeListDialog : Hilt_PlayerEpisodeListDialog<PlayerEpisodeListBinding>() {
    companion object {
        /**
         * simpleName is nullable, so TAG is a String? and can be null.
         */
        val TAG = PlayerEpisodeListDialog::class.simpleName
    }

    override val layoutId: Int = R.layout.player_episode_list

    /**
     * activityViewModels returns the activity's instance, so the dialog reads the same movie,
     * episode and episode types the player holds. viewModels gives the dialog its own instance.
     */
    private val playerViewModel: PlayerViewModel by activityViewModels()
    private val episodeListViewModel: PlayerEpisodeListViewModel by viewModels()

    private val episodeListAdapter: EpisodeListAdapter by lazy {
        EpisodeListAdapter()
    }
    private val serverListAdapter: ServerListAdapter by lazy {
        ServerListAdapter()
    }
    private val seasonListAdapter: SeasonListAdapter by lazy {
        SeasonListAdapter()
    }
    private val optionListAdapter: OptionListAdapter by lazy {
        OptionListAdapter()
    }

    override fun initView() {
        binding.apply {
            // This is only the starting title; each selectedSeason emission in onFlowEvent
            // replaces it.
            tvTitle.text = getString(R.string.npe_series_name, playerViewModel.movie.title)

            rvEpisodes.setHasFixedSize(true)
            rvEpisodes.w0(RecyclerScrollListener(0, this@PlayerEpisodeListDialog))
            rvEpisodes.v0(RecyclerChildListener(0, this@PlayerEpisodeListDialog))
            rvEpisodes.adapter = episodeListAdapter

            rvServers.setHasFixedSize(true)
            rvServers.adapter = serverListAdapter

            rvOptions.setHasFixedSize(true)
            rvOptions.adapter = optionListAdapter

            optionListAdapter.submitList(playerViewModel.episodeTypes)
            // Only the first entry flagged isSelected is forwarded; if none is flagged, no episode
            // type is set here.
            val episodeType = playerViewModel.episodeTypes.firstOrNull { it.isSelected }
            if (episodeType != null) {
                episodeListViewModel.setEpisodeType(episodeType)
            }

            rvSeasons.setHasFixedSize(true)
            rvSeasons.adapter = seasonListAdapter

            tvTitle.setOnClickListener(PlayButtonClickListener(0, this@PlayerEpisodeListDialog))

            val episodes = playerViewModel.episodes
            val movieId = playerViewModel.movie.id
            val episodeId = playerViewModel.episode.id

            episodeListViewModel.setData(episodes, movieId, episodeId)
        }
    }

    /**
     * Each flow runs in its own coroutine, so one slow collector never holds up the others.
     * collectLatest cancels an unfinished block when a newer value arrives.
     */
    override fun onFlowEvent(scope: CoroutineScope) {
        scope.launch {
            episodeListViewModel.episodes.collectLatest {
                episodeListAdapter.submitList(it, EpisodeClickCallback(this@PlayerEpisodeListDialog, 1))
            }
        }

        scope.launch {
            episodeListViewModel.episodeGroups.collectLatest {
                serverListAdapter.submitList(it, EpisodeClickCallback(this@PlayerEpisodeListDialog, 2))
            }
        }

        scope.launch {
            episodeListViewModel.seasons.collectLatest {
                seasonListAdapter.submitList(it)
            }
        }

        scope.launch {
            // The pair's first value becomes the title text and its second is the season id
            // matched below.
            episodeListViewModel.selectedSeason.collectLatest {
                binding.tvTitle.text = getString(R.string.npe_series_name, it.first)

                val seasonId = it.second
                // Move the highlight to the first season whose id matches, then stop
                run {
                    // Matching uses the list the adapter holds at that moment; if seasons are not
                    // submitted yet or no id matches, the highlight stays put. Example:
                    // selectedIndex 0 and a match at index 2 redraws row 0, then row 2.
                    seasonListAdapter.currentList.forEachIndexed { index, season ->
                        if (season.id == seasonId) {
                            val oldIndex = seasonListAdapter.selectedIndex
                            seasonListAdapter.selectedIndex = index
                            seasonListAdapter.notifyItemChanged(oldIndex)
                            seasonListAdapter.notifyItemChanged(seasonListAdapter.selectedIndex)
                            return@run
                        }
                    }
                }
            }
        }
    }

    /**
     * Only cancellation, such as pressing back, releases the player view model here; a
     * programmatic dismiss does not call onCancel.
     */
    override fun onCancel(dialog: DialogInterface) {
        playerViewModel.release()
    }
}
