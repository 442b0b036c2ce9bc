/*
 * Shows the odds of the match held by the activity-scoped OddsViewModel, with two tabs that switch
 * between current and pre-match odds. showOdds runs on every state emitted in observe and on each
 * tab click. Before drawing, it reads and updates the view model's showingCurrent and
 * hasCurrentOdds flags. When there are no odds it hides every row and both tabs and shows the
 * updating text. Otherwise it styles the active tab and fills four odds rows, hiding each row
 * whose list is empty.
 */
package com.lanvibex.android.tv.sports.watch.odds

import android.graphics.Color
import android.view.View

import androidx.fragment.app.activityViewModels

import databinding.SFragmentWatchOddsBinding

import fragment.BaseBindingFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import watch.OddsState
import watch.OddsStateIdle
import watch.OddsStateLoaded
import watch.OddsStateUpdating
import watch.OddsViewModel

class WatchOddsFragment : BaseBindingFragment<SFragmentWatchOddsBinding>() {

    /**
     * Scoped to the activity, so showingCurrent and hasCurrentOdds outlive this fragment's views
     * and keep the chosen tab across redraws.
     */
    val viewModel by activityViewModels<OddsViewModel>()

    override fun layoutId() = com.lanvibex.android.tv.R.layout.s_fragment_watch_odds

    override fun initViews() {
        // The click sets the flag first, then redraws from the latest state. showOdds may still
        // override the choice: picking the current tab while it has no odds flips straight back to
        // pre-match.
        binding.buttonIsOpen.setOnClickListener {
            viewModel.showingCurrent = true
            showOdds(viewModel.state.value)
        }
        binding.buttonPreMatch.setOnClickListener {
            viewModel.showingCurrent = false
            showOdds(viewModel.state.value)
        }
    }

    override suspend fun observe(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            // Every emitted state is redrawn in full; showOdds does not suspend, so each
            // collection finishes before the next value.
            viewModel.state.collectLatest { state ->
                showOdds(state)
            }
        }
    }

    fun showOdds(state: OddsState) {
        // Idle, and a loaded or updating state whose match or odds is null, all end in the
        // updating placeholder below.
        val matchData = when (state) {
            is OddsStateLoaded -> state.data
            is OddsStateUpdating -> state.data
            OddsStateIdle -> null
        }?.match

        val odds = matchData?.odds
        if (odds == null) {
            binding.textUpdating.visibility = View.VISIBLE
            binding.buttonIsOpen.visibility = View.GONE
            binding.buttonPreMatch.visibility = View.GONE
            binding.layoutOddsEu.visibility = View.GONE
            binding.layoutOddsAsia.visibility = View.GONE
            binding.layoutOddsBs.visibility = View.GONE
            binding.layoutOddsCr.visibility = View.GONE
            return
        }

        // hasOdds is judged on the current odds only, whichever tab is being shown.
        var allOdds = odds.current

        val hasOdds = allOdds.bs.isNotEmpty()
                || allOdds.cr.isNotEmpty()
                || allOdds.asia.isNotEmpty()
                || allOdds.eu.isNotEmpty()

        // Leave the current tab when its odds are gone; switch to it once they first appear
        if (viewModel.showingCurrent) {
            if (!hasOdds) viewModel.showingCurrent = false
        } else {
            if (hasOdds) {
                // hasCurrentOdds still holds the previous draw's value, so the automatic switch
                // fires only when current odds go from absent to present. A user who picked
                // pre-match while current odds already existed stays on pre-match.
                if (!viewModel.hasCurrentOdds) {
                    viewModel.showingCurrent = true
                }
            }
        }
        // Stored after the check so the next call compares against this draw.
        viewModel.hasCurrentOdds = hasOdds

        // Read again because showingCurrent may have changed just above.
        allOdds = if (viewModel.showingCurrent) odds.current else odds.preMatch
        val oddsEu = allOdds.eu
        val oddsAsia = allOdds.asia
        val oddsAsiaGoal = allOdds.bs
        val oddsGoalCorner = allOdds.cr
        binding.textUpdating.visibility = View.GONE
        binding.buttonPreMatch.visibility = View.VISIBLE
        binding.buttonIsOpen.visibility = View.VISIBLE
        if (viewModel.showingCurrent) {
            binding.buttonIsOpen.setTextColor(binding.root.context.getColor(com.lanvibex.android.tv.R.color.sColorAccent))
            binding.buttonIsOpen.foreground = binding.root.context.getDrawable(com.lanvibex.android.tv.R.drawable.bg_lineup_tab)
            binding.buttonPreMatch.setTextColor(Color.WHITE)
            binding.buttonPreMatch.foreground = null
        } else {
            binding.buttonPreMatch.setTextColor(binding.root.context.getColor(com.lanvibex.android.tv.R.color.sColorAccent))
            binding.buttonPreMatch.foreground = binding.root.context.getDrawable(com.lanvibex.android.tv.R.drawable.bg_lineup_tab)
            binding.buttonIsOpen.setTextColor(Color.WHITE)
            binding.buttonIsOpen.foreground = null
        }

        binding.layoutOddsEu.visibility = if (oddsEu.isEmpty()) View.GONE else View.VISIBLE
        // Entries 2 to 4 are shown. On a shorter list getOrNull returns null, which leaves the
        // text empty.
        binding.tvEuHome.text = oddsEu.getOrNull(2)
        binding.tvEuDraw.text = oddsEu.getOrNull(3)
        binding.tvEuAway.text = oddsEu.getOrNull(4)

        binding.layoutOddsAsia.visibility = if (oddsAsia.isEmpty()) View.GONE else View.VISIBLE
        binding.tvAsiaLineHome.text = oddsAsia.getOrNull(2)
        // Shows the handicap negated; text that is not a number stays as it is
        binding.tvAsiaLine.text = oddsAsia.getOrNull(3)?.let { line ->
            line.toFloatOrNull()?.let {
                // For "0.5" this gives -0.5. For "-1" it gives 1 rather than 1.0, because whole
                // values are printed through Int.
                val value = it * -1f
                if (value % 1 == 0f) {
                    value.toInt()
                } else {
                    value
                }.toString()
            } ?: line
        }
        binding.tvAsiaHome.text = oddsAsia.getOrNull(3)
        binding.tvAsiaAway.text = oddsAsia.getOrNull(4)

        binding.layoutOddsBs.visibility = if (oddsAsiaGoal.isEmpty()) View.GONE else View.VISIBLE
        binding.tvBsLine.text = oddsAsiaGoal.getOrNull(2)
        binding.tvBsHome.text = oddsAsiaGoal.getOrNull(3)
        binding.tvBsAway.text = oddsAsiaGoal.getOrNull(4)

        binding.layoutOddsCr.visibility = if (oddsGoalCorner.isEmpty()) View.GONE else View.VISIBLE
        binding.tvCrLine.text = oddsGoalCorner.getOrNull(2)
        binding.tvCrHome.text = oddsGoalCorner.getOrNull(3)
        binding.tvCrAway.text = oddsGoalCorner.getOrNull(4)
    }
}
