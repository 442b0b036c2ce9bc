/*
 * A RecyclerView that, on entry, sends focus to the selected row instead of the default target.
 * Otherwise it keeps the stock search.
 */
package com.lanvibex.android.tv.sports.views

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

class RoNavRecyclerView(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs) {
  // Gives focus to the selected child first, if there is one
  override fun onRequestFocusInDescendants(direction: Int, rect: Rect?): Boolean {
    // Only attached rows are checked, so a selected row scrolled off screen falls back to default
    // search.
    for (view in children) {
      if (view.isSelected) {
        view.requestFocus(direction, rect)
        return true
      }
    }
    return super.onRequestFocusInDescendants(direction, rect)
  }
}
