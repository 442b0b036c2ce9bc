/*
 * Shows a Media3 Player's video on a SurfaceView placed inside the AspectRatioFrameLayout of the
 * inflated layout. setPlayer moves the surface and a listener from the old player to the new one,
 * then sizes the frame from the video's aspect ratio. On API 34 a helper created in init is
 * finished after each child draw pass in dispatchDraw. Every player call must come from the main
 * thread.
 */
package com.lanvibex.android.tv.view.ro

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.Util
import androidx.media3.ui.AspectRatioFrameLayout
import app.binding.ThumbnailBase
import app.player.ui.SurfacePlayerListener
import app.player.ui.SurfaceSyncHolder as SurfaceDrawHelper
import app.player.ui.SurfaceSetupHelper
import com.lanvibex.android.tv.R

class RoSurfacePlayerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    val binding: ThumbnailBase = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ro_trailer_player_view, this, true)
    private val contentFrame: AspectRatioFrameLayout = binding.playerSurfaceFrame
    @JvmField val surfaceView: SurfaceView

    @JvmField val drawHelper: SurfaceDrawHelper?

    @JvmField val handler = Handler(Looper.getMainLooper())
    private val frameListener = SurfacePlayerListener(this)
    @JvmField var player: Player? = null

    init {
        descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
        // Resize mode 0 is AspectRatioFrameLayout.RESIZE_MODE_FIT, which fits the video inside the
        // frame while keeping its ratio.
        contentFrame.resizeMode = 0

        val surfaceParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        surfaceView = SurfaceView(context)
        // primeSurface runs when Util.SDK_INT is at least 34. drawHelper exists only when Util.SDK_INT equals
        // exactly 34.
        if (Util.SDK_INT >= 34) {
            SurfaceSetupHelper.INSTANCE.primeSurface(surfaceView)
        }
        surfaceView.layoutParams = surfaceParams
        surfaceView.isClickable = false

        // Attach SurfaceView as the first child of contentFrame
        contentFrame.addView(surfaceView, 0)

        drawHelper =
            if (Util.SDK_INT == 34) {
                SurfaceDrawHelper()
            } else {
                null
            }
    }

    fun updateAspectRatio() {
        val videoSize = player?.videoSize ?: VideoSize.UNKNOWN
        val videoWidth = videoSize.width
        val videoHeight = videoSize.height
        // A 1920x1080 video with square pixels gives about 1.78. An unknown 0x0 size gives 0,
        // which AspectRatioFrameLayout treats as no ratio and leaves the frame unconstrained.
        val videoAspectRatio = if (videoHeight == 0 || videoWidth == 0) 0f else (videoWidth * videoSize.pixelWidthHeightRatio) / videoHeight
        contentFrame.setAspectRatio(videoAspectRatio)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The helper is finished only after the children have drawn, so it runs after the
        // surface's draw pass in each frame.
        super.dispatchDraw(canvas)
        if (Util.SDK_INT == 34) {
            drawHelper?.finishSync()
        }
    }

    fun setPlayer(player: Player?) {
        // Media3 Assertions throw IllegalStateException off the main thread and
        // IllegalArgumentException for a player bound to another looper.
        Assertions.checkState(Looper.myLooper() == Looper.getMainLooper())
        Assertions.checkArgument(player == null || player.applicationLooper == Looper.getMainLooper())
        // Passing the same player again is a no-op, so the listener is never added twice.
        if (this.player === player) {
            return
        }
        val holder = surfaceView
        val listener = frameListener
        // Detach the previous player from the listener and from this view's surface
        this.player?.removeListener(listener)
        this.player?.let {
            if (it.isCommandAvailable(Player.COMMAND_SET_VIDEO_SURFACE)) {
                // Clears only when the old player's surface is this view's holder. A player already
                // pointed at another surface keeps it.
                it.clearVideoSurfaceView(holder)
            }
        }
        this.player = player
        if (player != null) {
            if (player.isCommandAvailable(Player.COMMAND_SET_VIDEO_SURFACE)) {
                player.setVideoSurfaceView(holder)
                // Without COMMAND_GET_TRACKS the ratio is refreshed unconditionally. Otherwise it is
                // refreshed only when a video track is supported.
                if (player.isCommandAvailable(Player.COMMAND_GET_TRACKS)) {
                    if (player.currentTracks.isTypeSupported(C.TRACK_TYPE_VIDEO)) {
                        updateAspectRatio()
                    }
                } else {
                    updateAspectRatio()
                }
            }
            // The listener is added even when the player lacks the surface command, so it still
            // receives the player's events.
            player.addListener(listener)
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // The SurfaceView's own visibility is set as well, so hiding this view also hides its
        // surface.
        surfaceView.visibility = visibility
    }
}
