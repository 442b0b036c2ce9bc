/*
 * Shows two caption lines, top and bottom, for the current playback position of a media3 Player.
 * While attached to a window it runs itself every 50 ms as a Runnable. Each run looks up the
 * active line in each of two start-time-keyed maps and writes the formatted text into the two
 * bound text views. Swapping the player or turning dual subtitles off blanks both views and
 * empties both maps.
 */
package com.lanvibex.android.tv.view.ro

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.media3.common.Player
import app.binding.TextPairBinding
import app.engine.SubtitleText
import app.movie.model.Line
import com.lanvibex.android.tv.R
import java.util.TreeMap

class RoDualCaptionsView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), Runnable {
    /**
     * Caption lines keyed by start time in ms. TreeMap iterates in ascending start order, which
     * getCaption relies on to stop its scan early.
     */
    private val topCaptions = TreeMap<Long, Line>()
    private val bottomCaptions = TreeMap<Long, Line>()

    val binding = DataBindingUtil.inflate<TextPairBinding>(LayoutInflater.from(context), R.layout.view_dual_captions, this, true)
    private var player: Player? = null
    private var dualSubEnabled = false

    init {
        isFocusable = false
        isFocusableInTouchMode = false
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
        orientation = VERTICAL
        gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
    }

    /**
     * Scans entries up to the first start later than millis and keeps the last one whose end time
     * still covers millis. An empty map or no match gives an empty string. Example: with starts
     * 1000 (to 3000, A) and 2500 (to 4000, B), millis 2800 gives B and millis 4500 gives empty.
     */
    private fun getCaption(millis: Long, captions: TreeMap<Long, Line>): String {
        var text = ""
        for ((key, value) in captions) {
            if (millis < key) {
                break
            }
            if (millis <= value.to) {
                text = value.text
            }
        }
        return text
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        postDelayed(this, 50L)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(this)
        super.onDetachedFromWindow()
    }

    override fun run() {
        player?.let {
            if (dualSubEnabled) {
                binding.firstText.text = SubtitleText.format(getCaption(it.currentPosition, topCaptions))
                binding.secondText.text = SubtitleText.format(getCaption(it.currentPosition, bottomCaptions))
            }
        }
        // Reschedules even when nothing was shown, so polling continues until onDetachedFromWindow
        // removes the callback.
        postDelayed(this, 50L)
    }

    fun setPlayer(player: Player?) {
        // Identity check, so passing the same player again keeps the current text and captions.
        if (this.player !== player) {
            binding.firstText.text = ""
            binding.secondText.text = ""
            topCaptions.clear()
            bottomCaptions.clear()
            this.player = player
        }
    }

    fun setEnableDualSub(enable: Boolean) {
        dualSubEnabled = enable
        if (!dualSubEnabled) {
            binding.firstText.text = ""
            binding.secondText.text = ""
            topCaptions.clear()
            bottomCaptions.clear()
        }
    }
}
