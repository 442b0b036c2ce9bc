package com.lanvibex.android.tv.view.ro

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.lanvibex.android.tv.R

// RoFrameLayout lets a parent delegate focus to a specific child by id.
// The layout attribute names that child, and that child is asked for focus
// before the other descendants.
class RoFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * View.NO_ID means no preferred child, so focus search is plain FrameLayout behavior.
     */
    private var focusViewId = View.NO_ID

    init {
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.RoFrameLayout, 0, 0)
        try {
            focusViewId = array.getResourceId(0, View.NO_ID)
        } finally {
            array.recycle()
        }
    }

    override fun onRequestFocusInDescendants(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        // Give the configured child the first chance to take focus.
        if (focusViewId != View.NO_ID) {
            // The configured id must resolve to a descendant, or this throws when focus is
            // requested.
            val focusView = findViewById<View>(focusViewId)!!
            if (focusView.isVisible && focusView.requestFocus(direction, previouslyFocusedRect)) {
                return true
            }
        }
        // If the configured descendant is hidden or does not take focus, use FrameLayout's normal focus search.
        return super.onRequestFocusInDescendants(direction, previouslyFocusedRect)
    }
}
