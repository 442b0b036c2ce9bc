/*
 * Builds a focusable selection row that shows a label, an optional divider and an end icon. It
 * reads the label, the selected flag, the divider color and a layout style from XML attributes.
 * setState is the only place that swaps the icon and the text color. init calls setState once so
 * the XML flag takes effect, and callers use it later to toggle the row.
 */
package com.lanvibex.android.tv.view.ro

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.binding.TextViewBinding
import app.di.StyleableIds
import app.player.ui.TextColorFocusListener
import com.lanvibex.android.tv.R

class RoSelectionSettings @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {
    private var selected = false
    @JvmField
    val binding: TextViewBinding

    @JvmField
    val focusedTextColor = 2131099711
    @JvmField
    var textColor = 2131099733

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_selection_settings, this, true)
        val dividerView = binding.dividerView
        val textView = binding.textView
        isFocusable = true
        isFocusableInTouchMode = true
        // Blocking descendants keeps focus on the row itself, so the inner text and divider never
        // take it.
        descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        minimumWidth = resources.getDimensionPixelSize(2131165377)
        setBackgroundResource(2131230948)
        val styledAttributes =
            context.theme.obtainStyledAttributes(attrs, StyleableIds.roSelectionSettings, 0, 0)
        var style = 0
        var color = 0
        var text: String? = null
        try {
            with(styledAttributes) {
                // The getters run inside try so that the finally still recycles the TypedArray if
                // one of them throws.
                text = getString(3)
                selected = getBoolean(1, false)
                color = getColor(0, 0)
                style = getInt(2, 0)
            }
        } finally {
            styledAttributes.recycle()
        }
        textView.text = text
        // Style 1 left-aligns the label and stretches it to full width; any other value keeps the
        // placement from the layout XML.
        if (style == 1) {
            textView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            (textView.layoutParams as FrameLayout.LayoutParams).width = ViewGroup.LayoutParams.MATCH_PARENT
            // Assigning the same params object back makes the view request a new layout, so the
            // width change takes effect.
            textView.layoutParams = textView.layoutParams
        }
        // A color of 0, the default when the attribute is absent, leaves the divider hidden and
        // the padding unchanged.
        if (color != 0) {
            dividerView.visibility = View.VISIBLE
            dividerView.backgroundTintList = ColorStateList.valueOf(color)
            val padding = resources.run {
                if (style == 1) {
                    getDimensionPixelSize(2131165492)
                } else {
                    getDimensionPixelSize(2131165329)
                }
            }
            // Start padding is twice the end padding; a 6px dimension gives 12px at the start and
            // 6px at the end.
            textView.setPadding(padding * 2, 0, padding, 0)
        }
        setState(selected)
        onFocusChangeListener = TextColorFocusListener(this, context)
    }

    fun setState(selected: Boolean) {
        this.selected = selected
        with(binding) {
            if (selected) {
                textView.setIconEnd(2131231145)
                textColor = 2131099735
            } else {
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                textColor = 2131099733
            }
            // Focus wins over selection: a focused row always uses focusedTextColor, whatever its
            // selected state.
            textView.setTextColor(context.getColor(if (isFocused) focusedTextColor else textColor))
        }
    }


    fun setText(text: String) {
        binding.textView.text = text
    }
}
