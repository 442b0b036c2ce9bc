/*
 * Extends a text view with square compound icons at the start, top or end, set from XML or from
 * code, and can hide itself when its text is blank. Every icon is sized to drawableSize, which
 * falls back to one dimension resource when no size is given. The icon-to-text gap follows the
 * text, and setText drops it to 0 when the text is blank. Each setIcon method leaves exactly one
 * compound drawable in place.
 */
package com.lanvibex.android.tv.view.ro

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import app.di.StyleableIds
import androidx.appcompat.widget.AppCompatTextView

open class RoTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {
    var endDrawable: Drawable? = null
    var startDrawable: Drawable? = null
    var drawableSize: Int = 0
    var iconPadding: Int = 0
    /**
     * Read from XML. A value of 1 makes setText hide the view with GONE while the text is blank
     * and show it otherwise; any other value leaves visibility alone.
     */
    private val hideWhenEmpty: Int

    init {
        isFocusable = false
        isFocusableInTouchMode = false
        val styledAttributes =
            context.theme.obtainStyledAttributes(attrs, StyleableIds.roTextView, 0, 0)
        var drawableTop: Drawable? = null
        try {
            with(styledAttributes) {
                startDrawable = getDrawable(3)
                endDrawable = getDrawable(0)
                drawableTop = getDrawable(4)
                drawableSize = getDimensionPixelSize(2, 0)
                iconPadding = getDimensionPixelSize(1, 0)
            }
            hideWhenEmpty = styledAttributes.getInt(5, 0)
        } finally {
            styledAttributes.recycle()
        }

        if (startDrawable != null || endDrawable != null || drawableTop != null) {
            // Sizes default only when at least one drawable came from XML.
            if (drawableSize <= 0) {
                drawableSize = resources.getDimensionPixelSize(2131165401)
            }
            // A little padding
            if (iconPadding <= 0) {
                // With no padding attribute, a 24px icon gets 12px of padding.
                iconPadding = drawableSize / 2
            }
            compoundDrawablePadding = iconPadding
            drawableTop?.setBounds(0, 0, drawableSize, drawableSize)
            startDrawable?.setBounds(0, 0, drawableSize, drawableSize)
            endDrawable?.setBounds(0, 0, drawableSize, drawableSize)
            // setCompoundDrawables uses each drawable's bounds rather than its intrinsic size,
            // which is why the bounds are set first.
            setCompoundDrawables(startDrawable, drawableTop, endDrawable, null)
        }
    }

    fun setIconEnd(@DrawableRes drawable: Int) {
        if (drawableSize <= 0) {
            drawableSize = resources.getDimensionPixelSize(2131165401)
        }
        // The setCompoundDrawables call below passes null for the start and top slots, so any
        // start or top icon is removed.
        endDrawable = context.getDrawable(drawable)
        compoundDrawablePadding = iconPadding
        endDrawable?.setBounds(0, 0, drawableSize, drawableSize)
        setCompoundDrawables(null, null, endDrawable, null)
    }

    fun setIconStart(@DrawableRes drawable: Int) {
        setIconStart(context.getDrawable(drawable))
    }


    fun setIconStart(drawable: Drawable?) {
        startDrawable = drawable

        if (drawableSize <= 0) {
            drawableSize = resources.getDimensionPixelSize(2131165401)
        }
        // Blank text leaves nothing to separate from the icon, so the padding is 0.
        compoundDrawablePadding = if (text.isNullOrBlank()) 0 else iconPadding
        drawable?.setBounds(0, 0, drawableSize, drawableSize)
        setCompoundDrawables(drawable, null, null, null)
    }

    fun setIconTop(@DrawableRes iconRes: Int) {
        if (drawableSize <= 0) {
            drawableSize = resources.getDimensionPixelSize(2131165401)
        }
        val drawable = context.getDrawable(iconRes)
        // Top icons use half the icon size as padding instead of iconPadding, so a 24px icon gets
        // 12px.
        compoundDrawablePadding = if (text.isNullOrBlank()) 0 else drawableSize / 2
        drawable?.setBounds(0, 0, drawableSize, drawableSize)
        setCompoundDrawables(null, drawable, null, null)
    }

    final override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        // The superclass constructor calls setText before this class's init runs. At that moment
        // iconPadding and hideWhenEmpty are still 0, so the view is not hidden by that first call.
        compoundDrawablePadding = if (text.isNullOrBlank()) 0 else iconPadding
        if (hideWhenEmpty == 1) {
            visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    }
}
