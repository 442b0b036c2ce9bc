package com.lanvibex.android.tv.view.dpad

import S3.a_2
import S3.g

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.View

import com.google.android.gms.internal.measurement.B1_2
import com.lanvibex.android.tv.R

/**
 * Focus overlay built once as the view background, with the same corner radius on all four
 * corners.
 */
class SelectionOverlayView(
    context: Context,
    attrs: AttributeSet?,
) : View(context, attrs, 0) {
    init {
        // Both dimensions are read as whole-pixel offsets, then converted to float.
        val f = resources.getDimensionPixelOffset(R.dimen.roundedCorner).toFloat()
        val fl = resources.getDimensionPixelOffset(R.dimen.strokeWidth).toFloat()
        val transparent = Color.TRANSPARENT
        val m = g().apply {
            // Same radius on all four corners
            val builder = y.a.e()
            builder.e = a_2(f)
            builder.f = a_2(f)
            builder.g = a_2(f)
            builder.h = a_2(f)
            shapeAppearanceModel = builder.a()
            k(B1_2.n(context, R.color.white))
            j(ColorStateList.valueOf(transparent))
            y.j = fl
            invalidateSelf()
            i(2.0f)
        }
        // Resource values are read only here and are not refreshed later.
        background = m
    }
}
