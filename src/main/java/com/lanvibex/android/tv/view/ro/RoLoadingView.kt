/*
 * An image view showing the loading drawable, which spins continuously while attached to a window
 * and stops when detached.
 */
package com.lanvibex.android.tv.view.ro

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.lanvibex.android.tv.R
import androidx.appcompat.widget.AppCompatImageView

class RoLoadingView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs, 0) {

    private val rotationAnimator: ObjectAnimator =
        ObjectAnimator.ofFloat(this, ImageView.ROTATION, 359f).apply {
            duration = 1500L
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            interpolator = LinearInterpolator()
        }

    init {
        setImageResource(R.drawable.ic_loading)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        rotationAnimator.start()
    }

    override fun onDetachedFromWindow() {
        rotationAnimator.cancel()
        super.onDetachedFromWindow()
    }
}
