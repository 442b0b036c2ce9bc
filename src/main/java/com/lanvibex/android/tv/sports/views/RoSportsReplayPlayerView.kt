/*
 * Hosts a media player's video surface, buffering spinner, error text and a replay control
 * overlay, and decides when that overlay appears or hides. Assigning the player property moves the
 * surface and listener from the old player to the new one, hands the player to the controller and
 * refreshes the spinner, error text and aspect ratio. showController chooses a 3000 ms auto-hide,
 * or no timeout when playback is not actively running, and then steps the controller's visibility
 * helper according to its state. Touch, trackball and D-pad input are routed so that the first
 * input only reveals the overlay, while later input reaches the controller.
 */
package com.lanvibex.android.tv.sports.views

import android.animation.AnimatorSet
import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.media3.ui.AspectRatioFrameLayout

import bf.ControlUxState
import bf.DrawHelper
import bf.HideRunnable
import bf.SurfaceCompat
import bf.ViewListener

import com.google.android.material.progressindicator.CircularProgressIndicator
import com.lanvibex.android.tv.R

import p1.Player
import p1.VideoSize

import s1.Assertions
import s1.Util

import v0.DataBindingUtil

import zc.ReplayPlayerViewBinding

class RoSportsReplayPlayerView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {
    /**
     * One listener object serves as the player listener, the surface click listener and the
     * controller visibility listener.
     */
    private val playerListener = ViewListener(this, 1)
    val binding: ReplayPlayerViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.ro_sports_replay_player_view,
        this,
        true
    )
    val controller: RoSportsReplayControlView = binding.exoController
    private val bufferingIndicator: CircularProgressIndicator = binding.exoBuffering
    private val contentFrame: AspectRatioFrameLayout = binding.exoContentFrame
    private val errorMessageView: TextView = binding.exoErrorMessage
    private val mainHandler = Handler(Looper.getMainLooper())
    private val controllerShowTimeoutMs = 3000
    /**
     * Built before init runs, so init can size it and insert it into the content frame.
     */
    val surfaceView: SurfaceView = createSurfaceView(context)
    /**
     * Exists only on SDK 34, matching the SDK check in dispatchDraw.
     */
    private val drawHelper: DrawHelper? =
        if (Util.SDK_INT == 34) DrawHelper() else null

    val bufferingView: View
        get() = bufferingIndicator

    var player: Player? = null
        set(player) {
            // The setter must run on the main thread, and any new player must use the main looper
            // as its application looper.
            Assertions.checkState(Looper.myLooper() == Looper.getMainLooper())
            Assertions.checkArgument(player == null || player.applicationLooper == Looper.getMainLooper())
            // Reassigning the same player, including null to null, leaves everything untouched.
            if (field == player) {
                return
            }
            val oldPlayer = field
            // The old player is detached first, so it stops driving this view and releases the
            // surface before the new player claims it.
            if (oldPlayer != null) {
                oldPlayer.removeListener(playerListener)
                if (oldPlayer.isCommandAvailable(Player.COMMAND_SET_VIDEO_SURFACE)) {
                    oldPlayer.clearVideoSurfaceView(surfaceView)
                }
            }
            field = player
            controller.player = player
            updateBufferingVisibility()
            // An existing error is left as it was; the error text is only hidden when the new
            // player has no error.
            val error = player?.playerError
            if (error == null) {
                errorMessageView.visibility = View.GONE
            }
            if (player != null) {
                if (player.isCommandAvailable(Player.COMMAND_SET_VIDEO_SURFACE)) {
                    player.setVideoSurfaceView(surfaceView)
                    // The aspect ratio is applied here only when tracks can't be read, none are
                    // known yet, or a video size is known; otherwise it is not updated by this setter.
                    if (!player.isCommandAvailable(Player.COMMAND_GET_TRACKS)
                        || player.currentTracks.isEmpty
                        || player.videoSize != VideoSize.UNKNOWN
                    ) {
                        updateAspectRatio()
                    }
                }
                player.addListener(playerListener)
                // Passing false still shows the overlay when playback is not actively running, or
                // when the user has interacted and the timeout is zero or less.
                showController(false)
            } else {
                // Animate the controller out unless it is already hidden or hiding
                val helper = controller.visibilityHelper
                // With no player, the overlay fades out through the hide animator, and the pending
                // auto-hide is cancelled so it cannot fire afterwards.
                val uxState = helper.uxState as ControlUxState
                if (uxState != ControlUxState.UX_STATE_ANIMATING_HIDE
                    && uxState != ControlUxState.UX_STATE_NONE_VISIBLE
                ) {
                    (helper.controlView as RoSportsReplayControlView)
                        .removeCallbacks(helper.hideRunnable as HideRunnable)
                    (helper.hideAnimator as AnimatorSet).start()
                }
            }
        }

    var resizeMode: Int
        get() = contentFrame.getResizeMode()
        set(resizeMode) {
            contentFrame.setResizeMode(resizeMode)
        }

    init {
        descendantFocusability = FOCUS_AFTER_DESCENDANTS
        contentFrame.setResizeMode(DEFAULT_RESIZE_MODE)
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        surfaceView.layoutParams = params
        // The listener is set but clicks are turned off, so taps go to performClick on this view
        // instead.
        surfaceView.setOnClickListener(playerListener)
        surfaceView.isClickable = false
        // Index 0 puts the video beneath every other child of the content frame.
        contentFrame.addView(surfaceView, 0)

        bufferingIndicator.visibility = View.GONE
        errorMessageView.visibility = View.GONE
        // Hide the controller at once, without animation
        val helper = controller.visibilityHelper
        // Unlike the player setter, init sets the hidden state directly, so no fade runs at
        // startup.
        val uxState = helper.uxState as ControlUxState
        if (uxState != ControlUxState.UX_STATE_ANIMATING_HIDE
            && uxState != ControlUxState.UX_STATE_NONE_VISIBLE
        ) {
            (helper.controlView as RoSportsReplayControlView)
                .removeCallbacks(helper.hideRunnable as HideRunnable)
            helper.setUxState(ControlUxState.UX_STATE_NONE_VISIBLE)
        }
        controller.setVisibilityListener(playerListener)

        isClickable = true
        isFocusable = true
        // Focus is needed here so that D-pad keys arrive in dispatchKeyEvent before the controller
        // has focus.
        isFocusableInTouchMode = true
    }

    fun showController(show: Boolean) {
        // True when the user has interacted and the controller's timeout is already zero or less,
        // which forces the overlay to stay shown.
        val isNoneVisible = controller.hasUserInteracted() && controller.showTimeoutMs <= 0
        val showIndefinitely = shouldShowControllerIndefinitely()

        // When all three are false the call does nothing, and the overlay keeps its current state.
        val showForcedOrNoVisible = show || isNoneVisible || showIndefinitely
        if (showForcedOrNoVisible) {
            // For example, a paused player gets 0 so the overlay never hides, while a playing
            // player gets 3000 ms.
            controller.showTimeoutMs = if (showIndefinitely) {
                0
            } else {
                controllerShowTimeoutMs
            }
            val helper = controller.visibilityHelper
            val controlView = helper.controlView as RoSportsReplayControlView
            // The controls are refreshed and focused only when they become visible, so repeated
            // calls do not move focus.
            if (controlView.visibility != View.VISIBLE) {
                controlView.visibility = View.VISIBLE
                controlView.updateButtons()
                controlView.updateTimeline()
                controlView.updateProgress()
                controlView.setBackgroundResource(R.drawable.bg_gradient_edge_sports_player)
                controlView.defaultFocusView.requestFocus()
            }
            // Ordinal 1 starts the show animation and ordinal 2 only marks a show as pending;
            // ordinal 3 returns before the hide callbacks are reset, as any other ordinal would
            // do.
            when ((helper.uxState as ControlUxState).ordinal) {
                1 -> (helper.showAnimator as AnimatorSet).start()
                2 -> helper.showPending = true
                3 -> return
            }
            helper.resetHideCallbacks()
        }
    }

    private fun shouldShowControllerIndefinitely(): Boolean {
        val player = player
        if (player != null) {
            val playbackState = player.playbackState
            // Returns false only while playback advances: a non-empty timeline (or none readable),
            // a state other than idle or ended, and playWhenReady set; a null player or an empty
            // timeline counts as not advancing.
            if ((player.isCommandAvailable(Player.COMMAND_GET_TIMELINE)
                        && player.currentTimeline.isEmpty)
                || (playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED && player.playWhenReady)
            ) {
                return false
            }
        }
        return true
    }

    private fun createSurfaceView(context: Context): SurfaceView {
        val view = SurfaceView(context)
        if (Util.SDK_INT >= 34) {
            // From SDK 34 on, the surface's lifecycle follows attachment to the window.
            SurfaceCompat.setLifecycleFollowsAttachment(view)
        }
        return view
    }

    fun updateAspectRatio() {
        val videoSize = player?.videoSize ?: VideoSize.UNKNOWN
        val videoWidth = videoSize.width
        val videoHeight = videoSize.height
        val pixelWidthHeightRatio = videoSize.pixelWidthHeightRatio
        val aspectRatio =
            if (videoHeight == 0 || videoWidth == 0) 0f else videoWidth * pixelWidthHeightRatio / videoHeight
        contentFrame?.setAspectRatio(aspectRatio)
    }

    fun updateBufferingVisibility() {
        val player = player
        val buffering =
            player != null && player.playbackState == Player.STATE_BUFFERING
        bufferingIndicator.visibility = if (buffering) View.VISIBLE else View.GONE
    }

    fun setAspectRatioListener(listener: AspectRatioFrameLayout.AspectRatioListener?) {
        contentFrame.setAspectRatioListener(listener)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (Util.SDK_INT == 34) {
            drawHelper?.draw()
        }
    }

    /**
     * Any trackball event shows the overlay and is consumed, but only when a player is set.
     */
    override fun onTrackballEvent(ev: MotionEvent?): Boolean {
        if (player == null) {
            return false
        }
        showController(true)
        return true
    }

    override fun performClick(): Boolean {
        if (player == null) {
            return super.performClick()
        }
        // Before the user has interacted, a click shows the overlay; after that, a click fades it
        // out if it is visible.
        if (!controller.hasUserInteracted()) {
            showController(true)
            return super.performClick()
        }
        // Animate the controller out unless it is already hidden or hiding
        val helper = controller.visibilityHelper
        val uxState = helper.uxState as ControlUxState
        if (uxState != ControlUxState.UX_STATE_ANIMATING_HIDE
            && uxState != ControlUxState.UX_STATE_NONE_VISIBLE
        ) {
            (helper.controlView as RoSportsReplayControlView)
                .removeCallbacks(helper.hideRunnable as HideRunnable)
            (helper.hideAnimator as AnimatorSet).start()
        }
        return super.performClick()
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val keyCode = event.keyCode
        val isDpadKey = keyCode == KeyEvent.KEYCODE_DPAD_UP
                || keyCode == KeyEvent.KEYCODE_DPAD_UP_RIGHT
                || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
                || keyCode == KeyEvent.KEYCODE_DPAD_DOWN_RIGHT
                || keyCode == KeyEvent.KEYCODE_DPAD_DOWN
                || keyCode == KeyEvent.KEYCODE_DPAD_DOWN_LEFT
                || keyCode == KeyEvent.KEYCODE_DPAD_LEFT
                || keyCode == KeyEvent.KEYCODE_DPAD_UP_LEFT
                || keyCode == KeyEvent.KEYCODE_DPAD_CENTER
        // Before the user has interacted, D-pad input is consumed here: centre starts playback and
        // the other directions only reveal the overlay.
        if (isDpadKey && !controller.hasUserInteracted()) {
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_CENTER -> player?.play()
                else -> showController(true)
            }
            return true
        }
        // The controller tries the key first, then the normal view dispatch; any handled key keeps
        // the overlay on screen.
        return if (controller.dispatchMediaKeyEvent(event) || super.dispatchKeyEvent(event)) {
            showController(true)
            true
        } else {
            // An unhandled D-pad key still reveals the overlay but returns false, so the key
            // continues through the framework's dispatch.
            if (isDpadKey) {
                showController(true)
            }
            false
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // The surface view copies this view's visibility value.
        surfaceView.visibility = visibility
    }

    companion object {
        private const val DEFAULT_RESIZE_MODE = AspectRatioFrameLayout.RESIZE_MODE_FIT
    }
}
