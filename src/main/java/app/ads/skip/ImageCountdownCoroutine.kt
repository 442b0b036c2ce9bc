/*
 * Runs the image ad's once-per-second countdown as a suspend extension, driving labels, progress
 * bar and skip button from the loop counter rather than a clock, and dismisses after duration
 * ticks unless cancelled earlier during delay.
 */
package app.ads.skip

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import app.utils.formatToStringDuration
import com.lanvibex.android.tv.R
import kotlinx.coroutines.delay

internal suspend fun ImageAdDialogFragment.runImageCountdown(duration: Long, skipAfter: Long?) {
    val state = ProgressState()
    // The final value, second == duration, only dismisses: duration 10 shows ticks 0 to 9 and
    // closes about 10 s in.
    for (second in 0L..duration) {
        if (second == duration) {
            countdownJob?.cancel()
            animator?.cancel()
            dismissAllowingStateLoss()
            return
        }
        val remaining = duration - second
        // With skipAfter 3 the label reads 3, 2, 1, 0 at seconds 0 to 3; without a skip it shows
        // the seconds remaining.
        val label = skipAfter?.let { it - second } ?: remaining
        when {
            skipAfter != null -> binding.countdownLabel.setText(R.string.ads_skip_after)
            else -> binding.countdownLabel.setText(R.string.ads_skip_label)
        }

        if (skipAfter != null && second >= skipAfter && binding.buttonSkip.visibility != View.VISIBLE) {
            binding.focusHolder.isFocusable = false
            binding.focusHolder.isFocusableInTouchMode = false
            binding.buttonSkip.isFocusable = true
            binding.buttonSkip.isFocusableInTouchMode = true
            binding.groupCountdown.visibility = View.GONE
            binding.buttonSkip.visibility = View.VISIBLE
            binding.buttonSkip.post { onSkipReady() }
        }

        // Scaled to thousandths: second 5 of duration 10 gives 500.
        val targetProgress = ((second.toFloat() / duration.toFloat()) * 1000f).toInt()
        // Animates from the last drawn value kept in state to the new target over one second, so
        // the bar moves smoothly between ticks.
        animator = ValueAnimator.ofInt(state.progress, targetProgress).apply {
            this.duration = 1000
            interpolator = LinearInterpolator()
            addUpdateListener {
                // ProgressAnimatorListener's kind 0 (that class stays out of the build: its kind 2
                // needs the player's CountdownFragment, which is missing).
                val value = it.animatedValue as Int
                binding.countdownProgress.progress = value
                state.progress = value
            }
            start()
        }

        binding.elapsedText.text = getString(R.string.ads_elapsed_fmt, formatToStringDuration(remaining))
        binding.remainingText.text = label.toString()

        delay(1000L)
    }
}
