/*
 * A button that switches between an intro look and an active look, whose label depends on the show
 * argument and on outroStartMs.
 */
package com.lanvibex.android.tv.view.ro

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.lanvibex.android.tv.R

class RoIntroButton(context: Context, attrs: AttributeSet?) : RoButton(context, attrs) {

    var outroActive = false
        private set

    fun updateOutroState(active: Boolean, show: Boolean) {
        // Returns early when the state is unchanged, so later changes to show or outroStartMs
        // alone do not relabel the button.
        if (outroActive == active) return
        outroActive = active

        if (active) {
            setTextColor(Color.BLACK)
            setBackgroundResource(R.drawable.bg_btn_focused_primary)
            // The skip-credits label with a play icon appears only when show is false and
            // outroStartMs is still zero.
            if (!show && outroStartMs == 0L) {
                setText(R.string.skip_credits)
                setIconEnd(R.drawable.ic_w_play)
            } else {
                setText(R.string.intro)
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        } else {
            setText(R.string.intro)
            setBackgroundResource(R.drawable.bg_btn_focused_silver)
            setTextColor(ContextCompat.getColorStateList(context, R.color.text_color_scene))
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    private var outroStartMs: Long = 0L
    fun setOutroStartMs(outroEndMs: Long) {
        this.outroStartMs = outroEndMs
    }
}
