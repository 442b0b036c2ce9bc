/*
 * Renders the match information panel from the activity-scoped WatchViewModel, where each
 * matchDetail emission is passed to bindMatch, which redraws the whole panel. bindMatch sets the
 * status, score, team names, commentators and per-team statistics. Each statistics list holds team
 * A at index 0 and team B at index 1, and a missing value falls back to 0. Goal and red-card
 * events for both teams are merged and submitted to two separate MatchEventAdapter instances
 * attached in setupViews. The info and commentary buttons only report tab 0 or 1 to the view
 * model.
 */
package com.lanvibex.android.tv.sports.watch.info

import android.graphics.Color
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import coil.load
import com.lanvibex.android.tv.R
import databinding.SFragmentWatchInfoBinding
import kotlinx.coroutines.launch
import match.MatchDetail
import match.MatchStatus
import matchevent.combineEvents
import matchevent.goalItems
import matchevent.redCardItems
import util.animateLive
import util.formatDate
import util.formatTime
import util.styleLive
import watch.WatchViewModel
import watchinfo.MatchEventAdapter
import watchinfo.WatchInfoBaseFragment

class WatchInfoFragment : WatchInfoBaseFragment<SFragmentWatchInfoBinding>() {
    val viewModel: WatchViewModel by activityViewModels()
    private val goalAdapter by lazy { MatchEventAdapter() }
    private val redCardAdapter by lazy { MatchEventAdapter() }

    override fun observeViewModel() {
        // Running on the view lifecycle scope stops collection when the fragment's view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.matchDetail.collect { bindMatch(this@WatchInfoFragment, it) }
        }
    }

    override fun layoutId() = R.layout.s_fragment_watch_info

    override fun setupViews() {
        // Only the tab index is passed on; this fragment does not switch any views itself.
        requireBinding().buttonInfo.setOnClickListener { viewModel.selectInfoTab(0) }
        requireBinding().buttonCommentary.setOnClickListener { viewModel.selectInfoTab(1) }
        requireBinding().recyclerGoal.adapter = goalAdapter
        requireBinding().recyclerRedCard.adapter = redCardAdapter
    }

    companion object {
        @JvmStatic
        fun bindMatch(fragment: WatchInfoFragment, detail: MatchDetail) {
            // Without a match the method returns at once, and the views keep whatever they showed
            // last.
            val matchInfo = detail.match ?: return
            val scoreB = matchInfo.scoreB
            val scoreA = matchInfo.scoreA
            val startTime = matchInfo.startTime
            val teamB = matchInfo.teamB
            val teamA = matchInfo.teamA
            val matchTime = matchInfo.matchTime
            val events = matchInfo.events
            val status = matchInfo.status
            val statistics = matchInfo.statistics
            val isLive = status == MatchStatus.LIVE
            val binding = fragment.requireBinding()

            // The score group hides only when matchTime is blank and the match has not ended, so
            // an ended match always shows it.
            if (matchTime.isBlank() && status != MatchStatus.END) {
                binding.groupScore.visibility = View.GONE
            } else {
                binding.groupScore.visibility = View.VISIBLE
            }
            binding.tagLive.isVisible = status == MatchStatus.LIVE
            // Because && binds before ||, textVS is hidden for a live match with a time or for any
            // ended match, while LIVE with a blank matchTime keeps it shown.
            binding.textVS.isInvisible =
                status == MatchStatus.LIVE && !matchTime.isBlank() || status == MatchStatus.END

            // --- Set điểm và giải
            binding.textStartTime.text = formatTime(startTime)
            binding.textStartDate.text = formatDate(startTime)
            binding.textLeague.text = matchInfo.league?.name.orEmpty()
            binding.imageLogoA.load(teamA?.logo)
            binding.imageLogoB.load(teamB?.logo)
            // A blank or missing full name falls back to shortName, and a missing team yields an
            // empty string.
            binding.textNameA.text = teamA?.name.orEmpty().ifBlank { teamA?.shortName }.orEmpty()
            binding.textNameB.text = teamB?.name.orEmpty().ifBlank { teamB?.shortName }.orEmpty()

            // --- Thẻ đỏ ---
            val redCardCountA = statistics?.summary?.redCards?.getOrNull(0) ?: 0
            val redCardCountB = statistics?.summary?.redCards?.getOrNull(1) ?: 0
            // Red-card badges show only for counts above 0, so an absent redCards list hides both.
            binding.textRedCardA.isVisible = redCardCountA > 0
            binding.textRedCardB.isVisible = redCardCountB > 0
            binding.textRedCardA.text = redCardCountA.toString()
            binding.textRedCardB.text = redCardCountB.toString()

            binding.textScoreA.text = scoreA.toString()
            binding.textScoreB.text = scoreB.toString()

            binding.textMatchTime.text = matchTime
            // This reads the visibility just set through isInvisible, so the background changes
            // only when textVS is shown, and a shown textVS under LIVE means matchTime was blank.
            if (binding.textVS.visibility == View.VISIBLE) {
                binding.textVS.setBackgroundResource(
                    when (status) {
                        MatchStatus.LIVE -> R.drawable.bg_score_outline
                        else -> R.drawable.bg_outline_white18_stroke_1dp_corners_12dp
                    }
                )
            }
            // After the end the higher score gets sColorLive and the other gets white, so 1–3
            // colours textScoreB, while a draw or any other status leaves both white.
            if (status == MatchStatus.END) {
                binding.viewScoreOutline.setBackgroundResource(R.drawable.bg_score_end_outline)
                if (scoreA < scoreB) {
                    binding.textScoreA.setTextColor(Color.WHITE)
                    binding.textScoreB.setTextColor(binding.root.context.getColor(R.color.sColorLive))
                } else if (scoreA > scoreB) {
                    binding.textScoreA.setTextColor(binding.root.context.getColor(R.color.sColorLive))
                    binding.textScoreB.setTextColor(Color.WHITE)
                } else {
                    binding.textScoreA.setTextColor(Color.WHITE)
                    binding.textScoreB.setTextColor(Color.WHITE)
                }
            } else {
                binding.viewScoreOutline.setBackgroundResource(R.drawable.bg_score_outline)
                binding.textScoreA.setTextColor(Color.WHITE)
                binding.textScoreB.setTextColor(Color.WHITE)
            }

            // --- Kênh bình luận ---
            val commentator = detail.commentators
            // The commentator view is always shown. It is reset when marked unavailable; otherwise
            // it is filled from the first two list entries, each null when absent, including when
            // commentators itself is null.
            binding.viewCommentators.isVisible = true
            if (commentator != null && commentator.unavailable) {
                binding.viewCommentators.resetView()
            } else {
                binding.viewCommentators.bindAvatars(
                    commentator?.list?.getOrNull(0)?.avatar,
                    commentator?.list?.getOrNull(1)?.avatar
                )
                binding.viewCommentators.setCommentatorNames(
                    commentator?.list?.getOrNull(0)?.name,
                    commentator?.list?.getOrNull(1)?.name
                )
            }

            // --- LIVE text ---
            animateLive(binding.tagLive, isLive)
            // Both calls receive the same isLive flag, so the tag animation and the match-time
            // style follow one status.
            styleLive(binding.textMatchTime, isLive)

            // --- Số liệu so sánh ---
            val yellowCardA = statistics?.summary?.yellowCards?.getOrNull(0) ?: 0
            val yellowCardB = statistics?.summary?.yellowCards?.getOrNull(1) ?: 0
            // Index 0 is the accent colour for team A and index 1 is white for team B. A reversed
            // pair swaps them, so the larger value is accented and a tie keeps the accent on team
            // A.
            val noColorTexts = listOf(
                binding.root.context.getColor(R.color.sColorAccent),
                Color.WHITE
            )
            // Cards compare yellow plus red per team, so A with 2 yellow and 1 red (3) against B
            // with 4 yellow (4) reverses the pair and accents B.
            val cardColors =
                if (redCardCountA + yellowCardA < redCardCountB + yellowCardB) noColorTexts.reversed() else noColorTexts
            binding.textCardsA.setTextColor(cardColors[0])
            binding.textCardsB.setTextColor(cardColors[1])
            binding.textCardsA.text =
                fragment.getString(R.string.format_yellow_red_card, yellowCardA, redCardCountA)
            binding.textCardsB.text =
                fragment.getString(R.string.format_yellow_red_card, yellowCardB, redCardCountB)

            val cornersA = statistics?.summary?.corners?.getOrNull(0) ?: 0
            val cornersB = statistics?.summary?.corners?.getOrNull(1) ?: 0
            // Corners follow the same rule, so 3 against 5 reverses the pair and accents team B.
            val cornerColors = if (cornersA < cornersB) noColorTexts.reversed() else noColorTexts
            binding.textCornersA.setTextColor(cornerColors[0])
            binding.textCornersB.setTextColor(cornerColors[1])
            binding.textCornersA.text = cornersA.toString()
            binding.textCornersB.text = cornersB.toString()

            val offsideA = statistics?.summary?.offsides?.getOrNull(0) ?: 0
            val offsideB = statistics?.summary?.offsides?.getOrNull(1) ?: 0
            val offsideColors = if (offsideA < offsideB) noColorTexts.reversed() else noColorTexts
            binding.textOffsidesA.setTextColor(offsideColors[0])
            binding.textOffsidesB.setTextColor(offsideColors[1])
            binding.textOffsidesA.text = offsideA.toString()
            binding.textOffsidesB.text = offsideB.toString()

            // Possession is compared as plain numbers and only formatted through
            // format_ball_possession for display.
            val possessionA = statistics?.summary?.possession?.getOrNull(0) ?: 0
            val possessionB = statistics?.summary?.possession?.getOrNull(1) ?: 0
            val ballPossessionColor = if (possessionA < possessionB) noColorTexts.reversed() else noColorTexts
            binding.textPossessionA.setTextColor(ballPossessionColor[0])
            binding.textPossessionB.setTextColor(ballPossessionColor[1])
            binding.textPossessionA.text =
                fragment.getString(R.string.format_ball_possession, possessionA)
            binding.textPossessionB.text =
                fragment.getString(R.string.format_ball_possession, possessionB)

            // Goal and red-card items both receive the label_unknown text, and each list merges
            // team A and team B items through combineEvents.
            val descriptionUnknown = fragment.getString(R.string.label_unknown)
            val goalEvents = combineEvents(
                goalItems(descriptionUnknown, events?.teamA?.goals),
                goalItems(descriptionUnknown, events?.teamB?.goals)
            )
            fragment.goalAdapter.submitList(goalEvents)
            val redCardEvents = combineEvents(
                redCardItems(descriptionUnknown, events?.teamA?.redCards),
                redCardItems(descriptionUnknown, events?.teamB?.redCards)
            )
            fragment.redCardAdapter.submitList(redCardEvents)

            // The goal icon and red-card view each show only when their merged list has at least
            // one item.
            binding.imageGoal.isVisible = goalEvents.isNotEmpty()
            binding.viewRedCard.isVisible = redCardEvents.isNotEmpty()
        }
    }
}
