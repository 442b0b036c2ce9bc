/*
 * A RoButton variant whose enableBlink always returns false.
 */
package com.lanvibex.android.tv.sports.views

import android.content.Context
import android.util.AttributeSet
import com.lanvibex.android.tv.view.ro.RoButton

class RoSportButton(context: Context, attrs: AttributeSet?) :
    RoButton(context, attrs) {
  override val enableBlink: Boolean
    get() = false
}
