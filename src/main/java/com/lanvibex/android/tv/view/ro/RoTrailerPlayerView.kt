/*
 * Shows a Media3 Player's video on a TextureView inside the AspectRatioFrameLayout of the inflated
 * layout. setPlayer moves the texture and a listener from the old player to the new one and must
 * be called on the main thread. updateAspectRatio resets the texture's transform to identity and
 * sets the frame's ratio. The fixed-width resize mode makes the frame's height follow the video's
 * ratio.
 */
package com.lanvibex.android.tv.view.ro

import android.content.Context
import android.graphics.SurfaceTexture
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.ViewGroup
import android.widget.FrameLayout
import android.graphics.Matrix
import androidx.databinding.DataBindingUtil
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.common.util.Assertions
import androidx.media3.ui.AspectRatioFrameLayout
import app.binding.ThumbnailBase
import app.player.ui.TrailerPlayerListener
import com.lanvibex.android.tv.R

class RoTrailerPlayerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    val binding: ThumbnailBase = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ro_trailer_player_view, this, true)
    private val contentFrame: AspectRatioFrameLayout = binding.playerSurfaceFrame
    val surfaceView: TextureView

    private val playerListener = TrailerPlayerListener(this)
    private var player: Player? = null

    init {
        descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
        // RESIZE_MODE_FIXED_WIDTH keeps the measured width and derives the height from the aspect
        // ratio.
        contentFrame.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
        val surfaceParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        surfaceView = TextureView(context)
        surfaceView.layoutParams = surfaceParams
        surfaceView.isClickable = false

        // Attach the TextureView as the first child of contentFrame
        contentFrame.addView(surfaceView, 0)
    }

    fun updateAspectRatio() {
        val videoSize = player?.videoSize ?: VideoSize.UNKNOWN
        val videoWidth = videoSize.width
        val videoHeight = videoSize.height
        // Null marks an unknown size. A 1280x720 video with a pixel ratio of 1 gives about 1.78.
        val videoAspectRatio =
            if (videoHeight == DEFAULT_VALUE || videoWidth == DEFAULT_VALUE) null
            else (videoWidth * videoSize.pixelWidthHeightRatio) / videoHeight
        // MovieMappers.resetTextureTransform's body (that R8-merged holder is not built): identity matrix.
        surfaceView.setTransform(Matrix())

        // An unknown size passes 0, which leaves the frame's height unconstrained by any ratio.
        contentFrame?.setAspectRatio(videoAspectRatio?:DEFAULT_VALUE.toFloat())
    }

    fun setPlayer(player: Player?) {
        Assertions.checkState(Looper.myLooper() == Looper.getMainLooper())
        Assertions.checkArgument(player == null || player.applicationLooper == Looper.getMainLooper())
        // Passing the same player again is a no-op, so the listener is never added twice.
        if (this.player === player) {
            return
        }
        // surfaceView is assigned in init and is never null here; the nullable type only matches
        // the Media3 parameters.
        val holder: TextureView? = surfaceView
        val listener = playerListener
        // Detach the previous player from the listener and from this view's texture
        this.player?.removeListener(listener)
        this.player?.let {
            if (it.isCommandAvailable(Player.COMMAND_SET_VIDEO_SURFACE)) {
                // Clears only when the old player's texture view is this TextureView.
                it.clearVideoTextureView(holder)
            }
        }
        this.player = player
        if (player != null) {
            if (player.isCommandAvailable(Player.COMMAND_SET_VIDEO_SURFACE)) {
                // Route the texture's surface to the new player
                player.setVideoTextureView(holder)
                // Without COMMAND_GET_TRACKS the ratio is refreshed unconditionally; otherwise it
                // is refreshed only when a video track is supported.
                if (player.isCommandAvailable(Player.COMMAND_GET_TRACKS)) {
                    if (player.currentTracks.isTypeSupported(C.TRACK_TYPE_VIDEO)) {
                        updateAspectRatio()
                    }
                } else {
                    updateAspectRatio()
                }
            }
            // The listener is added even when the player lacks the surface command.
            player.addListener(listener)
        }
    }
}
