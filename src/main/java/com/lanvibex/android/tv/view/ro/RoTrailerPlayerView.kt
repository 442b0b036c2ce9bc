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
import androidx.media3.ui.AspectRatioFrameLayout
import app.binding.ThumbnailBase
import ui.TrailerPlayerListener
import app.ui.MovieMappers
import o0.K_2
import o0.b0_2
import r0.a_2
import w0.B_2
import O7.b_2

/**
 * A TextureView counterpart of the surface player view. The texture is routed to the player here
 * rather than through a holder.
 */
class RoTrailerPlayerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    val binding: ThumbnailBase = ThumbnailBase.inflate(LayoutInflater.from(context), this, true)
    private val contentFrame: AspectRatioFrameLayout = binding.exoContentFrame
    val surfaceView: TextureView

    private val playerListener = TrailerPlayerListener(this)
    private var player: K_2? = null

    init {
        descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
        // The width stays fixed and the height is derived from the video ratio.
        contentFrame.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
        val surfaceParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        surfaceView = TextureView(context)
        surfaceView.layoutParams = surfaceParams
        surfaceView.isClickable = false

        // Attach the TextureView as the first child of contentFrame
        contentFrame.addView(surfaceView, 0)
    }

    fun updateAspectRatio() {
        val videoSize = player?.let {
            (it as B_2).N1()
            it.B0
        } ?: b0_2.d
        val videoWidth = videoSize.a
        val videoHeight = videoSize.b
        // A zero dimension yields null, which becomes a ratio of 0f. For example, 1280x720 with c
        // = 1 gives about 1.78.
        val videoAspectRatio =
            if (videoHeight == DEFAULT_VALUE || videoWidth == DEFAULT_VALUE) null
            else (videoWidth * videoSize.c) / videoHeight
        MovieMappers.resetTextureTransform(surfaceView)

        contentFrame?.setAspectRatio(videoAspectRatio?:DEFAULT_VALUE.toFloat())
    }

    fun setPlayer(player: K_2?) {
        a_2.i(Looper.myLooper() == Looper.getMainLooper())
        a_2.c(player == null || (player as B_2).R == Looper.getMainLooper())
        if (this.player === player) {
            return
        }
        val holder: TextureView? = surfaceView
        val listener = playerListener
        // Detach the previous player from the listener and from this view's texture
        (this.player as B_2?)?.A1(listener)
        this.player?.let {
            if ((it as b_2).O0(27)) {
                (it as B_2).N1()
                // f1 runs only when the old player's r0_3 is this TextureView.
                if (holder != null && holder === it.r0_3) {
                    it.f1()
                }
            }
        }
        this.player = player
        if (player != null) {
            if ((player as b_2).O0(27)) {
                (player as B_2).N1()
                if (holder == null) {
                    player.f1()
                } else {
                    // Route the texture's surface to the new player
                    player.C1()
                    player.r0_3 = holder
                    // An existing listener is logged and then overwritten by player.X.
                    if (holder.surfaceTextureListener != null) {
                        a_2.z("ExoPlayerImpl", "Replacing existing SurfaceTextureListener.")
                    }
                    holder.surfaceTextureListener = player.X
                    // A texture that is not yet available gives a null surface and a size of 0x0.
                    val surfaceTexture: SurfaceTexture? =
                        if (holder.isAvailable) holder.surfaceTexture else null
                    if (surfaceTexture == null) {
                        player.F1(null)
                        player.x1(0, 0)
                    } else {
                        // A new Surface wraps the texture and is kept in o0_3. Its size is the
                        // view's current width and height.
                        val surface = Surface(surfaceTexture)
                        player.F1(surface)
                        player.o0_3 = surface
                        player.x1(holder.width, holder.height)
                    }
                }
                if (player.O0(30)) {
                    player.N1()
                    if (player.D0.i.d.b()) {
                        updateAspectRatio()
                    }
                } else {
                    updateAspectRatio()
                }
            }
            (player as B_2).d1(listener)
        }
    }
}
