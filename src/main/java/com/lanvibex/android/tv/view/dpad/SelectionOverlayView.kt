/*
 * Draws a focus outline: a rounded rectangle with a white stroke and a transparent fill is set as
 * the view's background, with corner radius and stroke width taken from dimension resources.
 */
package com.lanvibex.android.tv.view.dpad

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.MaterialShapeDrawable
import com.lanvibex.android.tv.R

class SelectionOverlayView(
    context: Context,
    attrs: AttributeSet?,
) : View(context, attrs, 0) {
    init {
        // f is the corner radius and fl the stroke width, each read as whole pixels and then
        // widened to float.
        val f = resources.getDimensionPixelOffset(R.dimen.roundedCorner).toFloat()
        val fl = resources.getDimensionPixelOffset(R.dimen.strokeWidth).toFloat()
        val transparent = Color.TRANSPARENT
        val m = MaterialShapeDrawable().apply {
            // Same radius on all four corners
            val builder = shapeAppearanceModel.toBuilder()
            builder.setTopLeftCornerSize(AbsoluteCornerSize(f))
            builder.setTopRightCornerSize(AbsoluteCornerSize(f))
            builder.setBottomRightCornerSize(AbsoluteCornerSize(f))
            builder.setBottomLeftCornerSize(AbsoluteCornerSize(f))
            shapeAppearanceModel = builder.build()
            strokeColor = ContextCompat.getColorStateList(context, R.color.white)
            // A transparent fill leaves only the stroke, so content under the overlay shows
            // through.
            fillColor = ColorStateList.valueOf(transparent)
            strokeWidth = fl
            // i(2.0f) in the shrunk build, read as setElevation (the one float setter left)
            elevation = 2.0f
        }
        background = m
    }
}
