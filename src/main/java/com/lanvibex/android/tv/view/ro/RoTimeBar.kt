/*
 * Draws a playback progress bar as flat rectangles: played, buffered and unplayed spans, plus
 * highlighted skip ranges, all in pixels. setDurationMs turns the view width into a
 * pixels-per-millisecond scale. It has to run after layout gives the view a width and before
 * updatePositions or setSkipRange, because both multiply millisecond values by that scale.
 * onSizeChanged and setCompact choose the vertical band that is drawn.
 */
package com.lanvibex.android.tv.view.ro

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.max

class RoTimeBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val playedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = context.getColor(2131099726)
    }
    private val bufferedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = context.getColor(2131099743)
    }
    private val unplayedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = context.getColor(2131099740)
    }
    private val skipPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = context.getColor(2131099735)
    }
    var playedRange = Pair(0f, 0f)
    var bufferedRange = Pair(0f, 0f)
    var unplayedRange = Pair(0f, 0f)
    /**
     * Stays 0 until setDurationMs runs, so positions and skip ranges given before then all map to
     * pixel 0.
     */
    private var pixelsPerMs = 0f
    private var top = 0f
    private var bottom = 0f
    private var height = 0f
    private var compact = false
    private val skipRanges = mutableListOf<Pair<Float,Float>>()

    init {
        isFocusable = false
        isClickable = false
        isFocusableInTouchMode = false
    }

    fun setDurationMs(timeMs: Long){
        // A 1000px bar with a 200000ms duration gives 0.005px per ms, so 60000ms maps to 300px.
        pixelsPerMs = width * 1f /timeMs
    }

    fun setSkipRange(ranges: List<Pair<Float, Float>>) {
        skipRanges.clear()
        // Ranges are converted once and are not rescaled by a later setDurationMs, so they must be
        // set again after the duration changes.
        skipRanges.addAll(ranges.map {
            Pair(it.first*pixelsPerMs,it.second*pixelsPerMs)
        })
        invalidate()
    }

    fun updatePositions(positionMs: Long, bufferedPositionMs: Long) {
        val position = positionMs * pixelsPerMs
        playedRange = Pair(0f, position)
        val bufferedPosition = bufferedPositionMs * pixelsPerMs
        bufferedRange = Pair(position, bufferedPosition)
        unplayedRange =
            Pair(max(playedRange.second, bufferedRange.second), width * 1f)
        invalidate()
    }

    fun setCompact(isCompact: Boolean) {
        if (isCompact) {
            top = 0f
            bottom = height
        } else {
            // Full mode draws only the middle third of the height; a 12px view draws from 4 to 8.
            // Compact mode fills the whole height.
            top = height * 1f / 3
            bottom = top * 2f
        }
        compact = isCompact
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(0f, top, playedRange.second, bottom, playedPaint)
        canvas.drawRect(bufferedRange.first, top, bufferedRange.second, bottom, bufferedPaint)
        canvas.drawRect(unplayedRange.first, top, unplayedRange.second, bottom, unplayedPaint)

        skipRanges.forEach {
            // Skip spans are drawn last, so they cover the progress spans beneath them.
            canvas.drawRect(it.first, top, it.second, bottom, skipPaint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        height = h * 1f
        // Resets unplayed to the full width so the bar draws as entirely unplayed until
        // updatePositions runs; pixelsPerMs is not recomputed here.
        unplayedRange = Pair(0f, w * 1f)
        if (compact) {
            top = 0f
            bottom = height
        } else {
            top = height * 1f / 3
            bottom = top * 2f
        }
    }
}
