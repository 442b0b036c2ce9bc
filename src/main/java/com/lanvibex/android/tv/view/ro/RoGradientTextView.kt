/*
 * A non-focusable text view that fills its glyphs with one of two vertical linear gradients,
 * swapping between them through the highlighted flag.
 */
package com.lanvibex.android.tv.view.ro

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import kotlin.math.cos
import kotlin.math.sin
import androidx.appcompat.widget.AppCompatTextView

class RoGradientTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    /**
     * cos(90°) is close to zero and sin(90°) is one, so the gradient ends at roughly (0, textSize)
     * and shades from the top to the bottom of one line. CLAMP repeats the end colors beyond that.
     */
    private val normalGradient = LinearGradient(
        0F, 0F,
        (width * cos(Math.toRadians(90.0))).toFloat(),
        (textSize * sin(Math.toRadians(90.0))).toFloat(),
        intArrayOf(
            Color.parseColor("#FFE4A1"),
            Color.parseColor("#FFD875")
        ),
        null,
        Shader.TileMode.CLAMP
    )

    private val highlightGradient = LinearGradient(
        0F, 0F,
        (width * cos(Math.toRadians(90.0))).toFloat(),
        (textSize * sin(Math.toRadians(90.0))).toFloat(),
        intArrayOf(
            Color.parseColor("#FFFFFF"),
            Color.parseColor("#666666")
        ),
        null,
        Shader.TileMode.CLAMP
    )

    // Whether the text is drawn with the highlight gradient
    var highlighted = false

    init {
        isFocusable = false
        isFocusableInTouchMode = false
    }

    override fun onDraw(canvas: Canvas) {
        paint.style = Paint.Style.FILL
        // Setting highlighted does not invalidate the view, so the chosen gradient appears on the
        // next draw.
        paint.shader = if (highlighted) highlightGradient else normalGradient
        super.onDraw(canvas)
    }
}
