/*
 * Hosts video playback by placing a SurfaceView inside an aspect-ratio frame, with a buffering
 * spinner and error text, and drives the visibility of an embedded RoSportsControlView. setPlayer
 * connects a player to the surface, the controller and a shared ViewListener. After that, clicks,
 * trackball and D-pad input all lead into maybeShowController, which decides whether to show the
 * controls and for how long. The controller's visibilityController and its uxState are shared
 * state that this class reads and changes directly, by cancelling its hideRunnable and starting
 * its show or hide animators. Every player call must happen on the main looper.
 */
package com.lanvibex.android.tv.sports.views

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
import bf.PlayerUxState
import bf.SurfaceDrawHelper
import bf.SurfaceHelper
import bf.ViewListener
import com.lanvibex.android.tv.R
import e4.AspectRatioListener
import p1.Player
import p1.VideoSize
import s1.Assertions
import s1.Util
import x1.ExoPlayerImpl
import a3.PlayerCommands
import zc.RoSportsPlayerViewBinding

/** A view for [Player] media playback that displays video, a buffering spinner and a [RoSportsControlView]. */
class RoSportsPlayerView : FrameLayout {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    private val viewListener: ViewListener
    private val contentFrame: AspectRatioFrameLayout
    val surfaceView: SurfaceView
    private val errorMessage: TextView

    val bufferingView: View

    val binding: RoSportsPlayerViewBinding

    val controller: RoSportsControlView
    private var player: Player? = null
    /**
     * Created only on SDK 34 and drawn from dispatchDraw on that SDK only; it stays null
     * elsewhere.
     */
    private var surfaceDrawHelper: SurfaceDrawHelper? = null
    private val handler: Handler
    /**
     * Timeout given to the controller when it is shown without the indefinite flag; fixed at 3000
     * ms in the constructor.
     */
    private val defaultShowTimeoutMs: Int

    /**
     * Constructs an instance with the specified `context` and `attrs`.
     *
     * @param context The [Context] the view is running in, through which it can access the
     * current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, DEFAULT_FLAG) {
        // Internal components.
        viewListener = ViewListener(this, 0)
        handler = Handler(Looper.getMainLooper())

        defaultShowTimeoutMs = 3000

        val layoutInflater = LayoutInflater.from(context)
        binding = RoSportsPlayerViewBinding.inflate(layoutInflater, this, true)

        controller = binding.exoController

        bufferingView = binding.exoBuffering

        contentFrame = binding.exoContentFrame
        errorMessage = binding.exoErrorMessage

        descendantFocusability = FOCUS_AFTER_DESCENDANTS
        contentFrame.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT

        val surfaceView: SurfaceView = SurfaceView(context)
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )

        if (Util.SDK_INT >= 34) {
            SurfaceHelper.configure(surfaceView)
        }
        this.surfaceView = surfaceView
        this.surfaceView.setLayoutParams(params)
        this.surfaceView.setOnClickListener(viewListener)
        // setOnClickListener makes a view clickable, so clickability is switched off again
        // afterwards while the listener stays registered.
        this.surfaceView.setClickable(false)
        // Index 0 puts the surface beneath every other child of the content frame.
        contentFrame.addView(this.surfaceView, 0)

        surfaceDrawHelper = if (Util.SDK_INT == 34) SurfaceDrawHelper() else null

        bufferingView.visibility = View.GONE
        errorMessage.visibility = View.GONE

        // Hide the controls immediately unless they are already hidden or hiding.
        if (controller.visibilityController.uxState != PlayerUxState.UX_STATE_NONE_VISIBLE &&
            controller.visibilityController.uxState != PlayerUxState.UX_STATE_ANIMATING_HIDE
        ) {
            // No animator runs here: only the pending hide callback is dropped and uxState is set
            // straight to NONE_VISIBLE, so the controls start out hidden.
            controller.visibilityController.view.removeCallbacks(controller.visibilityController.hideRunnable)
            controller.visibilityController.uxState = PlayerUxState.UX_STATE_NONE_VISIBLE
        }

        // The same viewListener serves surface clicks, player events and controller visibility
        // changes.
        controller.setVisibilityListener(viewListener)
        isClickable = true
        isFocusable = true
        isFocusableInTouchMode = true


    }

    /**
     * Must be called on the main thread, with a player whose application looper is the main
     * looper. The player is cast to ExoPlayerImpl, so any other Player implementation throws a
     * ClassCastException. Passing the current player again returns without changes.
     */
    fun setPlayer(player: Player?) {
        Assertions.checkState(Looper.myLooper() == Looper.getMainLooper())
        Assertions.checkArgument(player == null || (player as ExoPlayerImpl).applicationLooper == Looper.getMainLooper())
        if (this.player === player) {
            return
        }
        val surfaceView: SurfaceView = surfaceView
        val listener = viewListener

        val oldPlayer: Player? = this.player
        // The old player loses the listener and, if it allowed surface setting, its link to this
        // surface before the new player is stored.
        if (oldPlayer != null) {
            (oldPlayer as ExoPlayerImpl).removeListener(listener)
            if ((oldPlayer as PlayerCommands).isCommandAvailable(Player.COMMAND_SET_VIDEO_SURFACE)) {
                (oldPlayer as ExoPlayerImpl).clearVideoSurfaceView(surfaceView)
            }
        }

        this.player = player

        controller.player = player

        updateBufferingView()
        val error = if (this.player != null) {
            (this.player as ExoPlayerImpl).verifyApplicationThread()
            (this.player as ExoPlayerImpl).playbackInfo.playbackError
        } else {
            null
        }
        // This only hides the error text; when the new player already carries an error, the text's
        // current visibility is left unchanged.
        if (error == null) {
            errorMessage.visibility = View.GONE
        }

        if (player != null) {
            // Try and set the video surface if supported.
            if ((player as PlayerCommands).isCommandAvailable(Player.COMMAND_SET_VIDEO_SURFACE)) {
                (player as ExoPlayerImpl).setVideoSurfaceView(surfaceView)
                // Try and set the video's size and aspect ratio if supported.
                if (!(player as PlayerCommands).isCommandAvailable(Player.COMMAND_GET_TRACKS)
                    || (player as ExoPlayerImpl).currentTracks.isEmpty
                    || (player as ExoPlayerImpl).videoSize != VideoSize.UNKNOWN
                ) {
                    // The aspect ratio is set here only when tracks cannot be read or are empty, or a
                    // video size is known.
                    updateAspectRatio()
                }
            }

            (player as ExoPlayerImpl).addListener(listener)
            // Trigger an update to show controls when they're pre-shown.
            maybeShowController(false)
        } else {
            // With no player, the controls are hidden through the hide animation unless they are
            // already hidden or hiding.
            if (controller.visibilityController.uxState != PlayerUxState.UX_STATE_NONE_VISIBLE &&
                controller.visibilityController.uxState != PlayerUxState.UX_STATE_ANIMATING_HIDE
            ) {
                controller.visibilityController.view.removeCallbacks(controller.visibilityController.hideRunnable)
                controller.visibilityController.hideAnimator!!.start()
            }
        }
    }

    fun setAspectRatioListener(listener: AspectRatioListener?) {
        contentFrame.setAspectRatioListener(listener)
    }

    /**
     * The [AspectRatioFrameLayout] resize mode for the content.
     * @see AspectRatioFrameLayout.getResizeMode
     * @see AspectRatioFrameLayout.setResizeMode
     */
    var resizeMode: Int
        get() {
            return contentFrame.resizeMode
        }
        set(value) {
            contentFrame.setResizeMode(value)
        }

    /**
     * With a player, a click toggles the controls. When they are not fully visible, they are shown
     * with force. When they are fully visible, the pending timed hide is replaced by an immediate
     * hide animation. Without a player, only the base click handling runs.
     */
    override fun performClick(): Boolean {
        if (player != null) {
            if (!controller.isFullyVisible) {
                maybeShowController(true)
            } else {
                val helper = controller.visibilityController

                // The controller is already hidden or hiding.
                if (helper.uxState == PlayerUxState.UX_STATE_ANIMATING_HIDE
                    || helper.uxState == PlayerUxState.UX_STATE_NONE_VISIBLE
                ) return super.performClick()

                // Cancel the pending hide and start the hide animation immediately.
                helper.view.removeCallbacks(helper.hideRunnable)

                helper.hideAnimator!!.start()



            }
        }
        return super.performClick()
    }

    /**
     * With a player, any trackball event shows the controls and is consumed; without a player it
     * is left unhandled.
     */
    override fun onTrackballEvent(ev: MotionEvent): Boolean {
        val player = this.player
        if (player == null) {
            return false
        }

        maybeShowController(true)
        return true
    }

    /**
     * D-pad direction and centre keys first reveal the controls: if the controls are not fully
     * visible, the key is consumed only to show them. Otherwise the event goes to the children. A
     * handled event, or an unhandled D-pad key, calls maybeShowController(true) again, but only a
     * handled event returns true. Example: DPAD_LEFT while the controls are hidden shows them and
     * moves no focus.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Ensure the controller is shown as required, so that its focusable items can be focused.
        val handled = event.keyCode == KeyEvent.KEYCODE_DPAD_UP || event.keyCode == KeyEvent.KEYCODE_DPAD_UP_LEFT || event.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || event.keyCode == KeyEvent.KEYCODE_DPAD_UP_RIGHT || event.keyCode == KeyEvent.KEYCODE_DPAD_DOWN || event.keyCode == KeyEvent.KEYCODE_DPAD_DOWN_LEFT || event.keyCode == KeyEvent.KEYCODE_DPAD_LEFT || event.keyCode == KeyEvent.KEYCODE_DPAD_DOWN_RIGHT || event.keyCode == KeyEvent.KEYCODE_DPAD_CENTER
        if (handled && !controller.isFullyVisible) {
            maybeShowController(true)
            return true
        }
        if (super.dispatchKeyEvent(event)) {
            maybeShowController(true)
            return true
        } else if (handled) {
            maybeShowController(true)
        }
        return false
    }

    /**
     * Shows the controls when forced, when they are fully visible with a timeout of 0 or less, or
     * when shouldShowController asks for it. That last result also decides whether the timeout is
     * dropped. Example: with force false, during playback of a non-empty timeline with the
     * controls hidden, nothing happens.
     */
    fun maybeShowController(force: Boolean) {
        var isControllerAutoShow = controller.isFullyVisible && controller.showTimeoutMs <= 0
        val shouldShowIndefinitely = shouldShowController()
        if (force || isControllerAutoShow || shouldShowIndefinitely) {
            showController(shouldShowIndefinitely)
        }
    }

    /**
     * Returns true (show indefinitely) while scrubbing, while a tooltip is showing, or when there
     * is no player. Returns false when the timeline is readable but empty, and true when the
     * player is idle or ended. Otherwise it returns true only when playWhenReady is false.
     */
    private fun shouldShowController(): Boolean {

        if (controller.scrubbing || controller.tooltipShowing || player == null) {
            return true
        }

        val player = this.player
        val playbackState: Int = (player as ExoPlayerImpl).playbackState
        if ((player as PlayerCommands).isCommandAvailable(
                Player.COMMAND_GET_TIMELINE
            ) && player.currentTimeline.isEmpty
        ) {
            return false
        }
        if (playbackState == Player.STATE_IDLE || playbackState == Player.STATE_ENDED) {
            return true
        }
        return !player.playWhenReady
    }

    private fun showController(showIndefinitely: Boolean) {
        // The timeout is 0 for indefinite display and defaultShowTimeoutMs otherwise; it is
        // written to the controller before any state change.
        var showTimeout = defaultShowTimeoutMs


        if (showIndefinitely) {
            showTimeout = 0
        }

        controller.showTimeoutMs = showTimeout
        val helper = controller.visibilityController

        // Set the Control View Visible.
        if (helper.view.visibility != View.VISIBLE) {
            helper.view.visibility = View.VISIBLE
            helper.view.setBackgroundResource((R.drawable.bg_gradient_edge_sports_player))
        }

        // Start Animation for the Control View in State Machine.
        when (helper.uxState) {
            PlayerUxState.UX_STATE_NONE_VISIBLE -> helper.showAnimator!!.start()
            PlayerUxState.UX_STATE_ANIMATING_HIDE -> helper.hideDeferred = true
            PlayerUxState.UX_STATE_ANIMATING_SHOW -> return
            else -> {}
        }

        helper.update()
    }

    /** Shows the buffering view while the player is buffering and hides it otherwise.  */
    private fun updateBufferingView() {
        binding.exoBuffering.visibility =
            if (player != null && (player as ExoPlayerImpl).playbackState == Player.STATE_BUFFERING) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /** Updates the aspect ratio from the current video size.  */
    private fun updateAspectRatio() {
        // A null videoSize from the player falls back to VideoSize.UNKNOWN, as does having no
        // player at all.
        val videoSize =
            if (player != null) (player as ExoPlayerImpl).videoSize ?: VideoSize.UNKNOWN else VideoSize.UNKNOWN

        val width = videoSize.width
        val height = videoSize.height
        // The ratio is width times pixelWidthHeightRatio over height, and 0 when either side is 0.
        // Example: 1920×1080 with ratio 1.0 gives about 1.778, and 1440×1080 with ratio 1.333
        // gives about 1.777.
        val videoAspectRatio =
            if (height == 0 || width == 0) 0f
            else width * videoSize.pixelWidthHeightRatio / height
        contentFrame.setAspectRatio(videoAspectRatio)
    }

    /**
     * Keeps the SurfaceView, which draws through its own surface, in step with this view's
     * visibility.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        surfaceView.visibility = visibility
    }

    /**
     * The helper draws after the children and only on SDK 34, matching where it was created.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (Util.SDK_INT == 34) {
            surfaceDrawHelper?.draw()
        }
    }
}
