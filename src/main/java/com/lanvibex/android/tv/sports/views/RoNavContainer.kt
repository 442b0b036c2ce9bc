/*
 * Intercepts leftward focus searches that land on the navigation icon. Unless focus comes from a
 * rail item, it calls the registered OnShowRailListener and sends focus to the dpadNavRail view
 * instead.
 */
package com.lanvibex.android.tv.sports.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import bf.OnShowRailListener
import com.lanvibex.android.tv.R

class RoNavContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : CoordinatorLayout(context, attrs) {

    /**
     * Starts as a no-op, so focusSearch can call show() before any listener is registered.
     */
    private var showRailListener: OnShowRailListener = OnShowRailListener {}

    override fun focusSearch(focused: View?, direction: Int): View? {
        val searchFocus = super.focusSearch(focused, direction)
        if (searchFocus?.id == R.id.navIcon
            && direction == View.FOCUS_LEFT
            && (focused == null || focused.id != R.id.frameNavRailItem)
        ) {
            showRailListener.show()
            return findViewById(R.id.dpadNavRail)
        }
        return searchFocus
    }

    fun setOnShowRailListener(showRailListener: OnShowRailListener) {
        this.showRailListener = showRailListener
    }

}
