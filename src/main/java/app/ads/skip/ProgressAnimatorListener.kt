/*
 * Animator update listener that copies the current Int value into one of four fragments' progress
 * bars and records it in a shared ProgressState. kind picks the fragment: 0 image ad, 1 video ad,
 * 2 CountdownFragment, anything else PlayerFragment. target is cast to that type, so a kind that
 * does not match target throws ClassCastException.
 */
package app.ads.skip

import android.animation.ValueAnimator
import app.ui.base.BindingDialogFragment
import app.details.CountdownFragment
import app.details.PlayerFragment

internal class ProgressAnimatorListener(
    private val target: BindingDialogFragment<*>,
    private val progressState: ProgressState,
    private val kind: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        when (kind) {
            0 -> {
                val f = target as ImageAdDialogFragment
                f.binding.countdownProgress.progress = value
                progressState.progress = value
            }
            1 -> {
                val f = target as VideoAdDialogFragment
                f.binding.progressBar.progress = value
                progressState.progress = value
            }
            2 -> {
                val f = target as CountdownFragment
                f.binding.progress.progress = value
                progressState.progress = value
            }
            else -> {
                val f = target as PlayerFragment
                f.binding.progressBar.progress = value
                progressState.progress = value
            }
        }
    }
}
