/*
 * A sports playback control bar that inflates its buttons into itself and sends every button click
 * and player event to one ControlListener. Show and hide timing belongs to
 * ControlVisibilityHelper, which this view restarts or cancels as the timeout, attachment or
 * detachment change. A player may only be assigned on the main thread, and the shared listener is
 * moved from the old player to the new one. Mini mode rewrites one layout constraint, swaps the
 * fullscreen button with the full-screen group, sets the timeout to 0 instead of 3000, and then
 * moves focus to the fullscreen button.
 */
package com.lanvibex.android.tv.sports.views

import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.media3.common.MediaLibraryInfo
import androidx.media3.common.Player
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.Util
import bindings.ControllerBinding
import com.lanvibex.android.tv.R
import sportscontrols.ControlActionListener
import sportscontrols.ControlListener
import sportscontrols.ControlVisibilityHelper
import sportscontrols.UxState
import sportscontrols.VisibilityListener

class RoSportsControlView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {
    /**
     * Inflation attaches to this view, so the controls become its children and need no separate
     * addView.
     */
    val binding = ControllerBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    val visibilityController = ControlVisibilityHelper(this)

    private val clickListener = ControlListener(this)

    var tooltipShowing: Boolean = false

    private var miniMode: Boolean = false

    private var controlActionListener: ControlActionListener? = null

    private var visibilityListener: VisibilityListener? = null

    /**
     * When the controls are fully visible, hide callbacks restart so a new timeout applies at once
     * rather than after the old one runs out.
     */
    var showTimeoutMs = 3000
        set(showTimeoutMs) {
            field = showTimeoutMs
            if (isFullyVisible) {
                visibilityController.resetHideCallbacks()
            }
        }
    var player: Player? = null
        set(player) {
            // Must run on the main thread, and a non-null player must use the main application
            // looper; otherwise checkState or checkArgument throws.
            Assertions.checkState(Looper.myLooper() == Looper.getMainLooper())
            Assertions.checkArgument(
                player == null
                        || player.getApplicationLooper() == Looper.getMainLooper()
            )
            val oldPlayer: Player? = field
            // Reassigning the same instance returns early, so clickListener is never registered
            // twice on one player.
            if (oldPlayer === player) {
                return
            }
            if (oldPlayer != null) {
                oldPlayer.removeListener(clickListener)
            }
            field = player
            if (player != null) {
                player.addListener(clickListener)
            }
        }

    init {
        if (attrs != null) {
            // Runs only when inflated from XML; 200 lies inside the accepted 16 to 1000 range.
            setTimeBarMinUpdateInterval(200)
        }
        isClickable = false
        // The bar itself takes no clicks, and focus goes to its child buttons first, so
        // directional navigation lands on a control.
        descendantFocusability = FOCUS_AFTER_DESCENDANTS
        setBackgroundResource(R.drawable.bg_gradient_edge_player)
        binding.buttonSeventh.setOnClickListener(clickListener)
        binding.buttonFifth.setOnClickListener(clickListener)
        binding.buttonSixth.setOnClickListener(clickListener)
        binding.buttonSecond.setOnClickListener(clickListener)
        binding.buttonThird.setOnClickListener(clickListener)
        binding.buttonFourth.setOnClickListener(clickListener)
        binding.buttonFullscreen.setOnClickListener(clickListener)
        binding.buttonFirst.setOnClickListener(clickListener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isFullyVisible) {
            visibilityController.resetHideCallbacks()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops any pending hide action so it cannot run against a detached view.
        visibilityController.controlView.removeCallbacks(visibilityController.hideAction)
    }

    /**
     * True only when the helper's state is all visible and the view itself is VISIBLE.
     */
    val isFullyVisible: Boolean
        get() = visibilityController.uxState === UxState.UX_STATE_ALL_VISIBLE
                && visibilityController.controlView.visibility == VISIBLE

    fun setControlActionListener(listener: ControlActionListener) {
        controlActionListener = listener
    }

    fun setMiniMode(miniMode: Boolean) {
        this.miniMode = miniMode
        val cset = ConstraintSet()
        // Cloning copies the current constraints, so only buttonScore's bias changes: 0.5 centres
        // it in mini mode and 0.0 pins it to the start edge otherwise.
        cset.clone(this)
        cset.getConstraint(R.id.buttonScore).layout.horizontalBias = if (miniMode) 0.5f else 0.0f
        cset.applyTo(this)
        binding.buttonFullscreen.visibility = if (miniMode) VISIBLE else GONE
        binding.groupFullScreen.isVisible = !miniMode
        showTimeoutMs = if (miniMode) 0 else 3000

        // Posted so focus is requested after the visibility changes above have been handled.
        binding.buttonFullscreen.post { requestMiniModeFocus(this) }
    }

    // Only validates the interval; the constrained value is not stored.
    fun setTimeBarMinUpdateInterval(minUpdateIntervalMs: Int) {
        Util.constrainValue(minUpdateIntervalMs, 16, 1000)
    }

    fun setTooltipState(showing: Boolean) {
        tooltipShowing = showing
        // While a tooltip shows, the live progress bar, thumb and live tag are all hidden; they
        // are shown again when it closes.
        binding.viewLiveProgress.visibility = if (showing) GONE else VISIBLE
        binding.viewLiveThumb.visibility = if (showing) GONE else VISIBLE
        binding.tagLive.visibility = if (showing) GONE else VISIBLE
    }

    fun setVisibilityListener(listener: VisibilityListener) {
        visibilityListener = listener
    }

    companion object {
        init {
            // Register the media3.ui module with the library info
            MediaLibraryInfo.registerModule("media3.ui")
        }

        private fun requestMiniModeFocus(view: RoSportsControlView) {
            view.binding.buttonFullscreen.requestFocus()
        }
    }
}
