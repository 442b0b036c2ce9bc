/*
 * A ConstraintLayout that sends incoming focus to a chosen child first. The child's id comes from
 * the first styleable attribute; if it is hidden or refuses focus, the normal descendant search
 * runs.
 */
package com.lanvibex.android.tv.view.ro

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.lanvibex.android.tv.R

class RoConstraintLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

  /**
   * -1 means no initial child was given in XML.
   */
  private var initialFocusId: Int = -1

  init {
    context.theme.obtainStyledAttributes(
      attrs,
      R.styleable.RoConstraintLayout,
      0,
      0
    ).apply {
      try {
        initialFocusId = getResourceId(
          0,
          -1
        )
      } finally {
        recycle()
      }
    }
  }

  override fun onRequestFocusInDescendants(
    direction: Int,
    previouslyFocusedRect: Rect?
  ): Boolean {
    if (initialFocusId == -1) return super.onRequestFocusInDescendants(direction, previouslyFocusedRect)
    // An id that is not inside this layout makes the !! throw.
    val v = findViewById<View>(initialFocusId)!!
    // Falls back to the default search when the chosen view is not VISIBLE or declines focus.
    return if (v.visibility == View.VISIBLE && v.requestFocus(direction, previouslyFocusedRect)) {
      true
    } else
      super.onRequestFocusInDescendants(direction, previouslyFocusedRect)
  }
}
