/*
 * Shows a check mark at the end of the button only while it has focus, using a drawable sized from
 * drawableSize or a dimension fallback.
 */
package com.lanvibex.android.tv.view.ro

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet

import com.lanvibex.android.tv.R

open class RoButtonCheckable @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?
) : RoButton(context, attrs) {

  init {
    // A size of zero or less falls back to the drawable_size dimension.
    if (drawableSize <= 0) {
      drawableSize = resources.getDimensionPixelSize(R.dimen.drawable_size)
    }
    endDrawable = context.getDrawable(R.drawable.ic_check)
    // setCompoundDrawables uses the bounds already on the drawable, so they are set here once.
    endDrawable?.setBounds(0, 0, drawableSize, drawableSize)
  }

  /**
   * final keeps subclasses from changing when the check mark appears.
   */
  final override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
    super.onFocusChanged(focused, direction, previouslyFocusedRect)
    if (focused) {
      setCompoundDrawables(startDrawable, null, endDrawable, null)
    } else {
      setCompoundDrawables(startDrawable, null, null, null)
    }
  }
}
