package com.lanvibex.android.tv.sports.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView that sends focus leaving it in a direction to a view id set for that direction.
 * Focus moving between its own children is left to the default search.
 */
class EdgeAwareRecyclerView(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs, 0) {

    /**
     * -1 means no target for that direction, so the default search result is kept.
     */
    var nextFocusOutUpId: Int = -1
    var nextFocusOutDownId: Int = -1
    var nextFocusOutLeftId: Int = -1
    var nextFocusOutRightId: Int = -1

    override fun focusSearch(focused: View, direction: Int): View? {
        // Let the default focus search pick a candidate first
        val nextFocus = super.focusSearch(focused, direction)

        // When the default search finds nothing, a configured id can still supply a target. If
        // none is configured, null is returned.
        if (nextFocus == null) {
            // Nothing found, fall back to the configured nextFocusOut*Id
            return findFocusInDirection(null, direction)
        }

        // Check if nextFocus is this RecyclerView or one of its descendants
        var parent: Any? = nextFocus
        var isDescendant = nextFocus == this
        // Walks up the parent chain from the candidate. It stops at this view or when the chain
        // runs out at the top of the window.
        while (parent != null && parent != this) {
            parent = (parent as? View)?.parent
            if (parent == this) {
                isDescendant = true
                break
            }
        }

        if (isDescendant) {
            // Focus is moving within the RecyclerView, allow it
            return nextFocus
        } else {
            // Focus is trying to leave the RecyclerView, check nextFocusOut*Id first
            return findFocusInDirection(nextFocus, direction)
        }
    }

    fun findFocusInDirection(nextFocus: View?, direction: Int): View? {
        // Map the direction to its configured target id
        val targetId = when (direction) {
            View.FOCUS_LEFT -> nextFocusOutLeftId
            View.FOCUS_RIGHT -> nextFocusOutRightId
            View.FOCUS_UP -> nextFocusOutUpId
            View.FOCUS_DOWN -> nextFocusOutDownId
            else -> -1
        }

        if (targetId != -1) {
            // Looked up from the root view, so the target can be anywhere in the window. An id
            // that is not found falls back to the default result, which may be null.
            val targetView = rootView.findViewById<View>(targetId)
            if (targetView != null) {
                return targetView
            }
        }

        // No usable target id, keep the default result
        return nextFocus
    }
}
