/*
 * A focusable icon button that shows its label only while focused. Icon and label come from styled
 * attributes. On focus the title appears, side padding grows to dp6 and the icon is tinted black.
 * On focus loss the title is removed from layout, padding drops to zero and the icon turns white.
 * Click listeners are held in a field and reached through one fixed forwarding listener.
 */
package com.lanvibex.android.tv.view.ro

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.binding.TextImagePairBinding
import com.lanvibex.android.tv.R

class RoIconButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    private val binding = DataBindingUtil.inflate<TextImagePairBinding>(LayoutInflater.from(context), R.layout.view_icon_button_expand, this, true)

    /**
     * Read on the first focus change; the dimension is truncated to whole pixels.
     */
    private val dp6 by lazy { context.resources.getDimension(R.dimen.dp_6).toInt() }

    // Original listener, listener forwarding
    private var clickListener: View.OnClickListener? = null
    private val clickForwarder = View.OnClickListener { v ->
        clickListener?.onClick(v)
    }
    // label of icon
    private val label: String?

    init {
        isFocusable = true
        isFocusableInTouchMode = true
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.RoIconButton, 0, 0)
        var icon: Drawable? = null
        try {
            icon = array.getDrawable(0)
            label = array.getString(1)
        } finally {
            array.recycle()
        }

        // Without an icon attribute the title is left empty here, but onFocusChanged still sets it
        // from label when focus arrives.
        if (icon != null) {
            binding.icon.setImageDrawable(icon)
            binding.title.text = label
        }
        setBackgroundResource(R.drawable.bg_btn_focused)

    }

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        binding.apply {
            if (gainFocus) {
                title.isVisible = true
                title.text = label
                setPadding(dp6, 0, dp6, 0)
            } else {
                title.isGone = true
                setPadding(0, 0, 0, 0)
            }
            icon.imageTintList = ColorStateList.valueOf(if (gainFocus) Color.BLACK else Color.WHITE)
        }

    }

    companion object {
        const val ZERO_VALUE = 0
    }

    /**
     * A non-null listener is stored and the view registers clickForwarder, which calls whatever
     * clickListener holds at click time. Null clears both.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        if (listener == null) {
            // Clean up the listener, no need for the forwarder
            this.clickListener = null
            super.setOnClickListener(null)
        } else {
            // Preserve the listener and register the forwarder instead
            this.clickListener = listener
            super.setOnClickListener(clickForwarder)
        }
    }
}
