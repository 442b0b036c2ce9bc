/*
 * Renders one match's score panel from the MatchWrapper values emitted by a MatchViewModel, and
 * sends score-type tab clicks back to it as MatchEvent.ToggleScoreType. setupViews wires the tabs
 * and the event list, then observeState collects scoreWrapper for the view's lifetime. On each
 * emission renderScore redraws visibility, texts, logos, score colours and commentators. The view
 * model is resolved through the parent fragment, so children of the same parent can share one
 * instance.
 */
package com.lanvibex.android.tv.sports.watch.info

import android.graphics.Color
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import bh.LazyValue
import com.lanvibex.android.tv.R
import df.MatchEvent
import df.MatchViewModel
import g7.ViewModelDelegate
import gf.BaseFragment
import gf.ScoreAdapter
import kotlinx.coroutines.launch
import lf.MatchFormats
import m6.ImageLoading
import m6.ImageRequestBuilder
import tc.MatchStatus
import tc.MatchWrapper
import y5.ImageLoaders
import zc.SFragmentWatchScoreBinding

class WatchScoreFragment :
    BaseFragment<SFragmentWatchScoreBinding>() {

    /**
     * Store, factory and creation extras all come from the parent fragment, and
     * requireParentFragment throws if this fragment has no parent fragment.
     */
    private val viewModel by ViewModelDelegate(
        MatchViewModel::class,
        { requireParentFragment().viewModelStore },
        { requireParentFragment().defaultViewModelProviderFactory },
        { requireParentFragment().defaultViewModelCreationExtras }
    )
    private val scoreAdapter by LazyValue {
        ScoreAdapter()
    }

    override fun setupViews() {
        // These clicks touch no view here; the panel only redraws when scoreWrapper emits.
        binding.tabA.setOnClickListener { viewModel.sendEvent(MatchEvent.ToggleScoreType(true)) }
        binding.tabB.setOnClickListener { viewModel.sendEvent(MatchEvent.ToggleScoreType(false)) }
        binding.events.adapter = scoreAdapter
    }

    override fun observeState() {
        // The view lifecycle's scope cancels this collection when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.scoreWrapper.collect { renderScore(it) }
        }
    }

    private fun renderScore(wrapper: MatchWrapper) {
        // Without info the panel keeps whatever the previous render drew.
        val info = wrapper.info ?: return
        val scoreB = info.scoreB
        val scoreA = info.scoreA
        val time = info.time
        val teamB = info.teamB
        val teamA = info.teamA
        val status = info.status
        val statusText = info.statusText
        val isHighlightsLive = status == MatchStatus.LIVE
        binding.apply {
            // Shown for non-blank status text or for any ended match, even an ended match whose
            // status text is blank.
            groupScore.isVisible = statusText.isNotBlank() || status == MatchStatus.END
            tagLive.isVisible = isHighlightsLive
            // The VS label keeps its space in the layout while hidden
            textVS.isInvisible =
                isHighlightsLive && statusText.isNotBlank() || status == MatchStatus.END
            timeText.text = MatchFormats.time(time)
            dateText.text = MatchFormats.date(time)
            stadiumText.text = info.stadium?.name ?: ""

            val imageLoaderA = ImageLoaders.imageLoader(imageLogoA.context)
            val requestA = ImageRequestBuilder(imageLogoA.context)
            requestA.data = teamA?.logo
            ImageLoading.target(requestA, imageLogoA)
            imageLoaderA.enqueue(requestA.build())

            val imageLoaderB = ImageLoaders.imageLoader(imageLogoB.context)
            val requestB = ImageRequestBuilder(imageLogoB.context)
            requestB.data = teamB?.logo
            ImageLoading.target(requestB, imageLogoB)
            imageLoaderB.enqueue(requestB.build())

            // Uses shortName when name is null or blank, and empty text when the team or its
            // shortName is null.
            teamANameText.text = teamA?.name?.takeIf { it.isNotBlank() } ?: teamA?.shortName.orEmpty()
            teamBNameText.text = teamB?.name?.takeIf { it.isNotBlank() } ?: teamB?.shortName.orEmpty()
            scoreAText.text = scoreA.toString()
            scoreBText.text = scoreB.toString()
            this.statusText.text = statusText

            // This reads the visibility just set above, where && binds before ||, so VS hides for
            // LIVE with status text or for any END; LIVE with blank status text keeps VS visible
            // and gets bg_score_outline.
            if (textVS.isVisible) {
                val backgroundResId = when (status) {
                    MatchStatus.LIVE -> R.drawable.bg_score_outline
                    else -> R.drawable.bg_outline_white18_stroke_1dp_corners_12dp
                }
                textVS.setBackgroundResource(backgroundResId)
            }

            if (status == MatchStatus.END) {
                this.background.setBackgroundResource(R.drawable.bg_score_end_outline)
                // For an ended match the higher score takes sColorLive, e.g. 1–3 colours
                // scoreBText, and a draw leaves both white.
                if (scoreA < scoreB) {
                    scoreAText.setTextColor(Color.WHITE)
                    scoreBText.setTextColor(root.context.getColor(R.color.sColorLive))
                } else if (scoreA > scoreB) {
                    scoreAText.setTextColor(root.context.getColor(R.color.sColorLive))
                    scoreBText.setTextColor(Color.WHITE)
                } else {
                    scoreAText.setTextColor(Color.WHITE)
                    scoreBText.setTextColor(Color.WHITE)
                }
            } else {
                // Both colours are set in every branch because the text views keep whatever an
                // earlier END render gave them.
                this.background.setBackgroundResource(R.drawable.bg_score_outline)
                scoreAText.setTextColor(Color.WHITE)
                scoreBText.setTextColor(Color.WHITE)
            }
            val commentators = wrapper.commentators
            // The view stays visible even when commentators are hidden, and is reset instead.
            // getOrNull gives null names when the list is null or shorter than two, and later
            // entries are ignored.
            viewCommentators.isVisible = true
            if (commentators?.hidden == true) {
                viewCommentators.resetView()
            } else {
                viewCommentators.bindAvatars(
                    commentatorA = commentators?.list?.getOrNull(0)?.name,
                    commentatorB = commentators?.list?.getOrNull(1)?.name
                )
                viewCommentators.setCommentatorNames(
                    leftName = commentators?.list?.getOrNull(0)?.shortName,
                    rightName = commentators?.list?.getOrNull(1)?.shortName
                )
            }

            MatchFormats.setLiveStyle(tagLive, isHighlightsLive)
            MatchFormats.setStatusStyle(this.statusText, isHighlightsLive)
            scoreAdapter.submitList(info.events)
        }
    }

    override fun getLayoutId() = R.layout.s_fragment_watch_score
}
