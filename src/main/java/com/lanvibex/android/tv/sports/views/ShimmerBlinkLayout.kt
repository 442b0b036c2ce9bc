/*
 * Fades a layout's entire subtree in a loop while the layout is visible and on screen. One
 * ValueAnimator runs from 0.5 to 1 and back every 700 ms with no end, and each frame goes to a
 * listener bound to this layout. Attaching to the window and changes in window or aggregated
 * visibility start and stop the loop, through guards that prevent a second start. Stopping
 * discards the animator and applies a different setter to every descendant.
 */
package com.lanvibex.android.tv.sports.views

import af.ViewAlphaSetter

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import b9.BlinkUpdateListener

import i1.BlinkInterpolator

class ShimmerBlinkLayout(context: Context, attr: AttributeSet?) :
    ConstraintLayout(context, attr) {
    /**
     * Null after a stop; startShimmer builds a new animator when this is null.
     */
    var shimmerAnimator: ValueAnimator? = null
    /**
     * Set only by setVisibleOrGone and cleared by every stopShimmer.
     */
    var hideRequested = false
    var currentAlpha = 1f
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (visibility == VISIBLE) startShimmer()
    }

    override fun onDetachedFromWindow() {
        stopShimmer()
        super.onDetachedFromWindow()
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        if (isVisible) startShimmer() else stopShimmer()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility == VISIBLE) startShimmer() else stopShimmer()
    }

    fun startShimmer() {
        // Both checks are needed: visibility only covers this view, while isShown also needs every
        // ancestor to be visible.
        if (visibility != VISIBLE) return
        if (!isShown) return
        // Keeps the visibility callbacks, which can fire repeatedly, from restarting a loop that
        // is already running.
        if (shimmerAnimator?.isStarted == true) return
        applyToTree(ViewAlphaSetter(11), this)
        shimmerAnimator?.let {
            it.start()
        } ?: run {
            shimmerAnimator = ValueAnimator.ofFloat(0.5f, 1f).apply {
                duration = 700L
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
                interpolator = BlinkInterpolator(1)
                addUpdateListener(BlinkUpdateListener(3, this@ShimmerBlinkLayout))
            }
            shimmerAnimator?.start()
        }
    }

    fun stopShimmer() {
        shimmerAnimator?.cancel()
        // Cancelling and dropping the animator means the next start begins again from 0.5.
        shimmerAnimator = null
        hideRequested = false
        applyToTree(ViewAlphaSetter(10), this)
    }

    /**
     * Shows the layout and starts the blink, or hides it.
     * Hiding a layout that is still visible only sets [hideRequested] and keeps the blink running.
     */
    fun setVisibleOrGone(show: Boolean) {
        if (show) {
            visibility = VISIBLE

            startShimmer()
            return
        }
        // A layout that is already invisible or gone is simply made GONE, and its blink is stopped
        // at once.
        if (visibility != VISIBLE) {
            visibility = GONE
            stopShimmer()
            return
        }

        // hide later: flag the request and keep the blink running
        hideRequested = true
        val animator = shimmerAnimator
        // Makes sure a pending hide always has a running blink.
        if (animator == null || !animator.isStarted) {
            startShimmer()
        }
    }

    companion object {
        @JvmStatic
        fun applyToTree(setter: (View) -> Unit, group: ViewGroup) {
            val childCount = group.childCount
            for (i in 0 until childCount) {
                val child = group.getChildAt(i)
                if (child is ViewGroup) {
                    setter(child)
                    applyToTree(setter, child)
                } else {
                    setter(child)
                }
            }
        }
    }
}
