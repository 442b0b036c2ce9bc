/*
 * Builds a fixed-size card in code, with a spinning icon above a text label. The icon's spin is an
 * ObjectAnimator held in rotationAnimator. It is started in init and then follows the view's
 * lifecycle: detaching cancels and drops it, attaching restarts it if the view is visible and none
 * is running, and hiding or showing this view pauses or resumes it. setLoadingIcon and
 * setLoadingText only swap the icon image and the label text.
 */
package com.lanvibex.android.tv.sports.views

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.lanvibex.android.tv.R

class LoadingBallView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private val iconImageView: ImageView
    private val messageTextView: TextView
    private var rotationAnimator: ObjectAnimator? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER

        val layoutParams = LayoutParams(
            resources.getDimensionPixelSize(R.dimen.dp_400),
            resources.getDimensionPixelSize(R.dimen.dp_260)
        )
        this.layoutParams = layoutParams

        setBackgroundResource(R.drawable.bg_loading_ball)

        iconImageView = ImageView(context).apply {
            setImageResource(R.drawable.ic_loading_ball)
            val size = resources.getDimensionPixelSize(R.dimen.dp_48)
            val iconParams = LayoutParams(size, size)
            this.layoutParams = iconParams
        }

        messageTextView = TextView(context).apply {
            setText(R.string.label_content_loading)
            setTextColor(context.getColor(R.color.colorWhite))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_20))
            val textParams = LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = resources.getDimensionPixelSize(R.dimen.dp_16)
            }
            layoutParams = textParams
        }

        addView(iconImageView)
        addView(messageTextView)

        startRotation()
    }

    /**
     * Cancelling first keeps two animators from driving the same rotation property. One turn takes
     * 2000 ms at constant speed and repeats until it is cancelled or paused.
     */
    fun startRotation() {
        rotationAnimator?.cancel()

        rotationAnimator = ObjectAnimator.ofFloat(iconImageView, "rotation", 0f, 360f).apply {
            duration = 2000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // On first attach, the animator started in init is already running, so it is left alone.
        // isRunning != true also covers the null animator that onDetachedFromWindow leaves, and
        // the visibility check keeps a hidden view from spinning after it is attached again.
        if (visibility == VISIBLE && rotationAnimator?.isRunning != true) {
            startRotation()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        rotationAnimator?.cancel()
        rotationAnimator = null
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Only this view's own visibility changes are handled, so hiding an ancestor does not
        // pause the spin.
        if (changedView == this) {
            when (visibility) {
                VISIBLE -> {
                    // A paused animator resumes where it stopped, and a null one left by a detach
                    // is rebuilt from 0 degrees.
                    rotationAnimator?.let {
                        if (it.isPaused) {
                            it.resume()
                        }
                    } ?: startRotation()
                }
                INVISIBLE, GONE -> {
                    rotationAnimator?.pause()
                }
            }
        }
    }

    fun setLoadingIcon(@DrawableRes icon: Int) {
        iconImageView.setImageResource(icon)
    }

    fun setLoadingText(text: String) {
        messageTextView.text = text
    }
}
