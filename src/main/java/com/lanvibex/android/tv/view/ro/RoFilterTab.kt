/*
 * A focusable tab that shows one text label, a background chosen by its place in a tab row, and an
 * end icon when selected. Text, selection and position come from styled attributes in the
 * constructor, and setText, setSelection and setPosition can change them later. Text color depends
 * on both focus and selection. Focus always gives the primary color; otherwise selected tabs use
 * black and unselected ones silver. That choice is tracked in unselectedColor so losing focus
 * restores the right color.
 */
package com.lanvibex.android.tv.view.ro

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.binding.TextOnlyBinding
import app.player.ui.FilterTabPosition
import com.lanvibex.android.tv.R
import androidx.core.widget.TextViewCompat

class RoFilterTab(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding = DataBindingUtil.inflate<TextOnlyBinding>(LayoutInflater.from(context), R.layout.view_filter_tab, this, true)

    private var position = FilterTabPosition.LEFT

    /**
     * Color resource used while not focused, kept in step with selected by setSelection.
     */
    private var unselectedColor = R.color.text_color_silver
    private var selected = false

    init {
        isFocusable = true
        isFocusableInTouchMode = true
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.RoFilterTab, 0, 0)
        var text: String? = null
        try {
            text = array.getString(2)
            selected = array.getBoolean(1, false)
            // The stored int is used as an index into FilterTabPosition.entries, so a value
            // outside the enum's range throws. An absent attribute gives LEFT.
            position = FilterTabPosition.entries[array.getInt(0, 0)]
        } finally {
            array.recycle()
        }
        binding.text.text = text
        when (position) {
            FilterTabPosition.LEFT -> setBackgroundResource(R.drawable.ic_filter_tab_left)
            FilterTabPosition.MIDDLE -> setBackgroundResource(R.drawable.ic_filter_tab_middle)
            FilterTabPosition.RIGHT -> setBackgroundResource(R.drawable.ic_filter_tab_right)
        }
        // Applies the text color and end icon for the attribute value after the background has
        // been set.
        setSelection(selected)
    }

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        binding.text.setTextColor(
            context.getColor(
                if (gainFocus) R.color.text_color_primary
                else unselectedColor
            )
        )
        // The compound drawable, which is the selected icon, is tinted primary when focused and
        // black otherwise, regardless of selection.
        TextViewCompat.setCompoundDrawableTintList(
            binding.text,
            ColorStateList.valueOf(
                context.getColor(
                    if (gainFocus) R.color.text_color_primary
                    else R.color.text_color_black
                )
            )
        )
    }

    fun setPosition(position: FilterTabPosition) {
        this.position = position
        when (position) {
            FilterTabPosition.LEFT -> setBackgroundResource(R.drawable.ic_filter_tab_left)
            FilterTabPosition.MIDDLE -> setBackgroundResource(R.drawable.ic_filter_tab_middle)
            FilterTabPosition.RIGHT -> setBackgroundResource(R.drawable.ic_filter_tab_right)
        }
    }

    fun setSelection(selected: Boolean) {
        this.selected = selected
        // Example: selecting an unfocused tab turns its text black, while the same tab selected
        // during focus stays primary until focus leaves.
        unselectedColor = if(selected) R.color.text_color_black else R.color.text_color_silver
        binding.text.setTextColor(
            context.getColor(
                if (isFocused) R.color.text_color_primary
                else unselectedColor
            )
        )
        binding.text.apply {
            if (selected) setIconEnd(R.drawable.ic_selected)
            else setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    fun setText(text: String) {
        binding.text.text = text
    }
}
