/*
 * The pulse fades the whole text, not each dot, by animating the view's alpha; attach and detach
 * start and cancel it.
 */
package com.lanvibex.android.tv.view.ro

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/** A loading indicator of three dots that pulse while the view is attached. */
class RoDotsLoading(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    /**
     * One cycle fades from 1 to 0.3 in 600 ms and back in another 600 ms, without end.
     */
    private val pulse: ObjectAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0.3f).apply {
        duration = 600L
        repeatCount = ObjectAnimator.INFINITE
        repeatMode = ObjectAnimator.REVERSE
    }

    init {
        text = "• • •"
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        pulse.start()
    }

    override fun onDetachedFromWindow() {
        pulse.cancel()
        super.onDetachedFromWindow()
    }
}
