/*
 * A focusable back button made of an inflated icon and label, which takes its title and icon from
 * XML attributes. Focus stays on the frame, and focus changes swap the icon's background and tint.
 * Click listeners are stored and reached through a fixed forwarder.
 */
package com.lanvibex.android.tv.view.ro

import androidx.databinding.DataBindingUtil
import app.binding.ImageTextPairBinding

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.lanvibex.android.tv.R

class RoBackButton @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {
  private val binding: ImageTextPairBinding

  private var clickListener: OnClickListener? = null

  init {
    binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_button_back, this, true)

    isFocusable = true
    isFocusableInTouchMode = true
    // Children can never take D-pad focus, so focus and onFocusChanged land on this frame.
    descendantFocusability = FOCUS_BLOCK_DESCENDANTS
    context.theme.obtainStyledAttributes(
      attrs,
      R.styleable.RoBackButton,
      0,
      0
    ).run {
      try {
        // Indexes 0 and 1 follow the order of attributes in the RoBackButton styleable; a missing
        // title sets the label text to null.
        val title = getString(0)
        val iconDrawable = getDrawable(1)
        iconDrawable?.let {
          // The XML icon goes on the label as a start icon, while focus styling and setIcon act on
          // binding.icon.
          binding.label.setIconStart(iconDrawable)
        }
        binding.label.text = title
      } finally {
        // recycle runs in finally, so the typed array is released even if reading fails.
        recycle()
      }
    }
  }

  override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
    super.onFocusChanged(focused, direction, previouslyFocusedRect)
    // Focused shows the focus background with a black icon; unfocused shows the plain background
    // with white.
    binding.icon.setBackgroundResource(if (focused) R.drawable.background_button_focus else R.drawable.background_button)
    binding.icon.imageTintList = ColorStateList.valueOf(if (focused) Color.BLACK else Color.WHITE)
  }

  override fun setOnClickListener(l: OnClickListener?) {
    if (l == null) {
      clickListener = null
      super.setOnClickListener(null)
    } else {
      clickListener = l
      // The framework always holds clickForwarder, and the caller's listener is kept in
      // clickListener.
      super.setOnClickListener(clickForwarder)
    }
  }

  /**
   * clickListener is read at click time, so a later setOnClickListener takes effect without
   * re-registering.
   */
  private val clickForwarder = OnClickListener { v -> clickListener?.let { it.onClick(v) } }

  fun setTitle(title: String) {
    binding.label.text = title
  }

  fun setIcon(icon: Int){
    binding.icon.setImageResource(icon)
  }
}
