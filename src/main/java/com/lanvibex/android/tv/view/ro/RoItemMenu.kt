/*
 * A focusable vertical menu row with a primary and a secondary text line. Both strings come from
 * styled attributes and can be replaced with setPrimary and setSecondary. Focus turns both lines
 * to the primary color; without focus the first is black and the second silver. Click listeners go
 * through a fixed forwarder that calls the stored listener.
 */
package com.lanvibex.android.tv.view.ro

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.binding.TwoTextBinding
import com.lanvibex.android.tv.R

class RoItemMenu(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val binding = DataBindingUtil.inflate<TwoTextBinding>(LayoutInflater.from(context), R.layout.view_menu_item, this, true)

    private var firstText : String? = null
    private var secondText: String? = null

    // Original listener, listener forwarding
    private var clickListener: View.OnClickListener? = null

    private val clickForwarder = View.OnClickListener { v ->
        clickListener?.onClick(v)
    }

    init {
        isFocusable = true
        isFocusableInTouchMode = true
        // Blocks focus from reaching the two text children, so the row itself is the focus target
        // and receives onFocusChanged.
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
        orientation = VERTICAL
        setBackgroundResource(R.drawable.bg_menu_item)
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.RoItemMenu, 0, 0)
        try {
            firstText = array.getString(0)
            secondText = array.getString(1)
        } finally {
            array.recycle()
        }
        // Colors are not applied here, so until the first focus change the text keeps the colors
        // the layout gives it.
        binding.firstText.text = firstText
        binding.secondText.text = secondText

    }

    fun setPrimary(primary: String) {
        firstText = primary
        binding.firstText.text = primary
    }

    fun setSecondary(secondary: String) {
        secondText = secondary
        binding.secondText.text = secondary
    }

    private fun applyFocusColors(isFocused: Boolean) {
        val firstColorRes =
            if (isFocused) R.color.text_color_primary
            else R.color.text_color_black

        val secondColorRes =
            if (isFocused) R.color.text_color_primary
            else R.color.text_color_silver

        binding.firstText.setTextColor(context.getColor(firstColorRes))
        binding.secondText.setTextColor(context.getColor(secondColorRes))
    }
    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        applyFocusColors(gainFocus)
    }

    companion object {
        const val ZERO_VALUE = 0
    }

    /**
     * A non-null listener is kept in clickListener and the forwarder is registered in its place.
     * Null removes both.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        if (listener == null) {
            this.clickListener = null
            super.setOnClickListener(null)
        } else {
            this.clickListener = listener
            super.setOnClickListener(clickForwarder)
        }
    }
}
