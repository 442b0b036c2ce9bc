/*
 * Renders a focusable icon button whose icon and text label come from XML attributes, and which
 * switches between a plain look and a selected look. The constructor inflates the layout and reads
 * the drawable and label once. setSelectedState later shows or hides the label and swaps the icon
 * tint, text colour and background. A caller's click listener is stored here, while the view
 * itself is wired to a ClickDelegate.
 */
package com.lanvibex.android.tv.sports.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import b9.ClickDelegate
import com.lanvibex.android.tv.R
import vc.IconButtonStyleable
import zc.RoSportsIconButtonBinding

class RoSportsIconButton(ctx: Context, attrs: AttributeSet?) : FrameLayout(ctx, attrs, 0) {
    companion object {
        const val DEFAULT_FLAGS = 0
    }

    private val binding: RoSportsIconButtonBinding

    /**
     * Read once from attribute index 1 and written to buttonExpanded again each time the button
     * becomes selected; it is null when the attribute is absent.
     */
    private val label: String?
    private val clickDelegate: ClickDelegate
    private var isItemSelected = false
    private var clickListener: OnClickListener? = null

    init {
        val layoutInflater = LayoutInflater.from(ctx)
        binding = RoSportsIconButtonBinding.inflate(layoutInflater, this, true)
        clickDelegate = ClickDelegate(3, this)

        isFocusable = true
        isFocusableInTouchMode = true
        // Children never take focus, so D-pad focus and the state-based background apply to the
        // button as a whole.
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS

        val attributes = ctx.theme.obtainStyledAttributes(
            attrs, IconButtonStyleable.ATTRS, DEFAULT_FLAGS, DEFAULT_FLAGS
        )
        val drawable: Drawable?
        try {
            drawable = attributes.getDrawable(0)
            label = attributes.getString(1)
        } finally {
            // Recycled in finally so the TypedArray is released even if reading an attribute
            // throws.
            attributes.recycle()
        }
        // The label is written at construction only when an icon drawable was supplied; without
        // one, the label first appears when the button is selected.
        if (drawable != null) {
            binding.icon.setImageDrawable(drawable)
            binding.buttonExpanded.text = label
        }
        this.setBackgroundResource(R.drawable.bg_state_player_icon_button)

    }

    fun setSelectedState(selected: Boolean) {
        // Repeated calls with the same value change nothing, so callers can invoke this on every
        // refresh without redrawing.
        if (selected == isItemSelected) return
        isItemSelected = selected
        if (isItemSelected) {
            binding.buttonExpanded.visibility = View.VISIBLE
            binding.buttonExpanded.text = label
        } else {
            binding.buttonExpanded.visibility = View.GONE
        }
        // Selected uses the accent colour for the icon tint, the label text and the selected
        // background; unselected falls back to white and the plain background.
        binding.icon.setImageTintList(
            ColorStateList.valueOf(
                if (isItemSelected) context.getColor(R.color.sColorAccent)
                else Color.WHITE
            )
        )
        binding.buttonExpanded.setTextColor(
            if (isItemSelected) context.getColor(R.color.sColorAccent)
            else Color.WHITE
        )
        this.setBackgroundResource(
            if(isItemSelected) R.drawable.bg_state_player_icon_button_selected
            else R.drawable.bg_state_player_icon_button
        )
    }

    /**
     * Passing null clears both the stored listener and the platform listener; any other listener
     * is kept in clickListener while clickDelegate is registered with the platform.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        if (l == null) {
            clickListener = null
            super.setOnClickListener(null)
        } else {
            clickListener = l
            super.setOnClickListener(clickDelegate)
        }
    }
}
