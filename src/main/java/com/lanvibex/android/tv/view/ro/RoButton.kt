/*
 * A focusable text button that can grow on focus: when its first styleable attribute is true,
 * focusing scales it to 1.1 about its center over 300 ms and losing focus scales it back. Click
 * listeners go through a stored forwarder.
 */
package com.lanvibex.android.tv.view.ro

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

import com.lanvibex.android.tv.R

open class RoButton @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?
) : RoTextView(context, attrs) {

  private val animateOnFocus: Boolean
  private var clickListener: View.OnClickListener? = null
  private val clickForwarder = View.OnClickListener { clickListener?.onClick(it) }

  init {
    isFocusable = true
    isFocusableInTouchMode = true
    includeFontPadding = false
    context.theme.obtainStyledAttributes(attrs, R.styleable.RoButton, 0, 0).apply {
      try {
        // Index 0 of the RoButton styleable; if the attribute is absent, focus does not animate.
        animateOnFocus = getBoolean(0, false)
      } finally {
        recycle()
      }
    }
  }

  override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
    super.onFocusChanged(focused, direction, previouslyFocusedRect)
    if (animateOnFocus) {
      val scale = if (focused) 1.1f else 1.0f
      // The pivot is reset on each focus change so it matches the current size after layout.
      pivotX = width * 0.5f
      pivotY = height * 0.5f
      // For example, a 200-pixel-wide button grows to 220 around its center.
      animate().setDuration(300).scaleX(scale).scaleY(scale)
    }
  }

  override fun setOnClickListener(l: View.OnClickListener?) {
    if (l == null) {
      clickListener = null
      super.setOnClickListener(null)
    } else {
      clickListener = l
      super.setOnClickListener(clickForwarder)
    }
  }
}
