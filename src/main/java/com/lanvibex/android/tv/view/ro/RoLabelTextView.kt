/*
 * A plain text view made non-focusable and non-clickable, so focus navigation skips it.
 */
package com.lanvibex.android.tv.view.ro

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class RoLabelTextView(context: Context, attrs: AttributeSet?): AppCompatTextView(context, attrs) {

    init {
        isFocusable = false
        isFocusableInTouchMode = false
        isClickable = false
    }
}
