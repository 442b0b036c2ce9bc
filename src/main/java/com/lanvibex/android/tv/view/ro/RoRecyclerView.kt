/*
 * A RecyclerView that never takes focus itself and also blocks its children from taking focus.
 */
package com.lanvibex.android.tv.view.ro

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class RoRecyclerView(
  context: Context,
  attrs: AttributeSet?,
) : RecyclerView(context, attrs) {

  init {
    descendantFocusability = FOCUS_BLOCK_DESCENDANTS
    isFocusable = false
    isFocusableInTouchMode = false
  }
}
