/*
 * Runs the video ad's countdown as a suspend extension, reading the player position once a second
 * so paused or buffering time is not counted. It updates the labels, progress bar and skip button
 * the same way as the image countdown and calls finishPlayback once the position reaches duration.
 */
package app.ads.skip

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import app.utils.formatToStringDuration
import com.lanvibex.android.tv.R
import kotlinx.coroutines.delay

internal suspend fun VideoAdDialogFragment.runVideoCountdown(duration: Long, skipAfter: Long?) {
    val state = ProgressState()
    while (true) {
        // Local copy of the mutable property, needed for the smart cast and stable for the whole
        // tick.
        val player = player
        // While the player is missing, paused or buffering, the loop waits and nothing advances.
        if (player == null || !player.isPlaying) {
            delay(1000L)
            continue
        }
        val elapsedMs = player.currentPosition
        // Whole seconds by integer division: 4750 ms gives 4.
        val elapsed = elapsedMs / 1000
        val remaining = duration - elapsed
        // With duration 15, a position of 15200 ms gives remaining 0 and ends the ad even if the
        // video runs longer.
        if (remaining <= 0) break

        val label = skipAfter?.let { it - elapsed } ?: remaining
        when {
            skipAfter != null -> binding.textSkip.setText(R.string.ads_skip_after)
            else -> binding.textSkip.setText(R.string.ads_skip_label)
        }

        if (skipAfter != null && elapsed >= skipAfter && binding.buttonSkip.visibility != View.VISIBLE) {
            binding.viewCountdown.isFocusable = false
            binding.viewCountdown.isFocusableInTouchMode = false
            binding.buttonSkip.isFocusable = true
            binding.buttonSkip.isFocusableInTouchMode = true
            binding.groupCountdown.visibility = View.GONE
            binding.buttonSkip.visibility = View.VISIBLE
            binding.buttonSkip.post { onSkipReady() }
        }

        // Same thousandths scale as the image countdown: elapsed 3 of 15 gives 200.
        val targetProgress = ((elapsed.toFloat() / duration.toFloat()) * 1000f).toInt()
        animator = ValueAnimator.ofInt(state.progress, targetProgress).apply {
            this.duration = 1000
            interpolator = LinearInterpolator()
            addUpdateListener {
                // ProgressAnimatorListener's kind 1 (that class stays out of the build: its kind 2
                // needs the player's CountdownFragment, which is missing).
                val value = it.animatedValue as Int
                binding.progressCountdown.progress = value
                state.progress = value
            }
            start()
        }

        binding.textInfo.text = getString(R.string.ads_elapsed_fmt, formatToStringDuration(remaining))
        binding.textCountdown.text = label.toString()

        delay(1000L)
    }
    finishPlayback()
}
