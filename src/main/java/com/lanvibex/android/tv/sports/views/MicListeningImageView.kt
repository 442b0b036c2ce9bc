/*
 * Draws a filled circle behind the image and, while attached, rings that grow outward and fade,
 * spaced evenly through one pulse cycle. Attributes set the fill colour, the ring alpha, the ring
 * count, the cycle length, and how far rings start inside and reach beyond the circle. onMeasure
 * forces a square, and onSizeChanged works out the centre and the circle radius. onDraw reads
 * pulseProgress, which the ValueAnimator made on first attach moves from 0 to 1 once per cycle.
 */
package com.lanvibex.android.tv.sports.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import com.lanvibex.android.tv.R

class MicListeningImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : AppCompatImageView(context, attrs) {

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    private val shaderMatrix = Matrix()
    /**
     * A unit-radius gradient that is clear up to 85% of the radius and opaque white at the edge.
     * Scaling it by each ring's radius in onDraw turns a filled circle into a ring whose band is
     * the outer 15%.
     */
    private val ringShader = RadialGradient(
        0f,
        0f,
        1f,
        intArrayOf(0x00FFFFFF, 0xFFFFFFFF.toInt()),
        floatArrayOf(0.85f, 1f),
        Shader.TileMode.CLAMP,
    )

    private var pulseAnimator: ValueAnimator? = null
    private var started = false
    private var pulseProgress = 0f
    private var radius = 0f
    private var centerX = 0f
    private var centerY = 0f

    private var ringColor = Color.WHITE
    private var ringCount = 3
    private var animationDuration = 1400L
    private val baseDiameter = resources.getDimensionPixelSize(R.dimen.dp_50)
    private var ringExtent = resources.getDimensionPixelSize(R.dimen.dp_14)
    private val ringInset: Int

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MicListeningImageView, 0, 0)
        val fillColor = a.getColor(R.styleable.MicListeningImageView_fillColor, Color.WHITE)
        ringColor = a.getColor(R.styleable.MicListeningImageView_waveColor, Color.WHITE)
        // Clamped, so an attribute of 0 still draws one ring and 8 draws five.
        ringCount = a.getInt(R.styleable.MicListeningImageView_rippleCount, 3).coerceIn(1, 5)
        animationDuration = a.getInt(R.styleable.MicListeningImageView_pulseDuration, 1400).toLong()
        ringExtent =
            a.getDimensionPixelSize(R.styleable.MicListeningImageView_waveExtent, ringExtent)
        ringInset =
            a.getDimensionPixelSize(R.styleable.MicListeningImageView_innerRingInset, 0)
        a.recycle()
        fillPaint.color = fillColor
        setScaleType(ScaleType.CENTER_INSIDE)
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The started flag stops a repeated attach from restarting a running cycle, and the
        // animator is kept across detaches and reused.
        if (started) return
        started = true
        if (pulseAnimator == null) {
            pulseAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = animationDuration
                interpolator = LinearInterpolator()
                repeatCount = ValueAnimator.INFINITE
                addUpdateListener {
                    pulseProgress = it.animatedValue as Float
                    invalidate()
                }
            }
        }
        pulseAnimator?.start()
        if (alpha < 1f) animate().alpha(1f).setDuration(120).start()
        invalidate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        pulseAnimator?.cancel()
        started = false
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawCircle(centerX, centerY, radius, fillPaint)

        // After a detach, started is false, but a non-zero pulseProgress keeps the rings drawn,
        // frozen at their last positions.
        if (started || pulseProgress > 0f) {
            ringPaint.shader = ringShader
            val innerRadius = (radius - ringInset).coerceAtLeast(0f)
            val outerRadius = radius + ringExtent
            val baseAlpha = Color.alpha(ringColor)

            // Each ring is offset by index/ringCount of a cycle. With three rings at pulseProgress
            // 0.5, the progresses are 0.5, 0.833 and 0.167, so an opaque ringColor gives alphas
            // 127, 42 and 212. Only ringColor's alpha is used, because the colour comes from the
            // white gradient.
            for (index in 0 until ringCount) {
                val offset = index.toFloat() / ringCount
                val progress = (pulseProgress + offset) % 1f
                val fade = 1f - progress
                // Rings move from innerRadius out to outerRadius: with radius 40, no inset and an
                // extent of 28, progress 0.5 gives 54.
                val currentRadius = innerRadius + (outerRadius - innerRadius) * progress
                ringPaint.alpha = (baseAlpha * fade).toInt().coerceIn(0, 255)

                // Scale the unit gradient to the ring radius and center it
                shaderMatrix.setScale(currentRadius, currentRadius)
                shaderMatrix.postTranslate(centerX, centerY)
                ringShader.setLocalMatrix(shaderMatrix)

                canvas.drawCircle(centerX, centerY, currentRadius, ringPaint)
            }
            ringPaint.shader = null
        }
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desired = resources.getDimensionPixelSize(R.dimen.dp_78)
        val w = resolveSize(desired, widthMeasureSpec)
        val h = resolveSize(desired, heightMeasureSpec)
        // Both sides take the smaller resolved size, so the circle and rings sit in a square.
        val size = minOf(w, h)
        setMeasuredDimension(size, size)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        centerX = w * 0.5f
        centerY = h * 0.5f
        val minDim = minOf(w, h)
        val ideal = baseDiameter * 0.5f
        // The circle keeps half of baseDiameter unless that is larger than half the smaller side:
        // a 100 px base in an 80 by 80 view gives radius 40.
        radius = if (ideal <= minDim * 0.5f) ideal else minDim * 0.5f
    }
}
