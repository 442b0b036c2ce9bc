package com.lanvibex.android.tv.view.ro

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.media3.ui.AspectRatioFrameLayout
import app.binding.ThumbnailBase
import app.home.PlayerEventListener
import o0.K_2
import o0.b0_2
import r0.a_2
import r0.w_2
import ui.SurfaceDrawHelper
import app.player.ui.SurfaceSetupHelper
import w0.B_2
import O7.b_2

/**
 * Hosts a SurfaceView as the first child of an AspectRatioFrameLayout and binds one player to it
 * at a time.
 */
class RoSurfacePlayerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    val binding: ThumbnailBase = ThumbnailBase.inflate(LayoutInflater.from(context), this, true)
    private val contentFrame: AspectRatioFrameLayout = binding.exoContentFrame
    private val surfaceView: SurfaceView

    private val drawHelper: SurfaceDrawHelper?

    private val handler = Handler(Looper.getMainLooper())
    private val frameListener = PlayerEventListener(2, this)
    private var player: K_2? = null

    init {
        descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
        // Mode 0 is AspectRatioFrameLayout.RESIZE_MODE_FIT.
        contentFrame.resizeMode = 0

        val surfaceParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        surfaceView = SurfaceView(context)
        // primeSurface runs when w_2.a is at least 34. drawHelper exists only when w_2.a equals
        // exactly 34.
        if (w_2.a >= 34) {
            SurfaceSetupHelper.primeSurface(surfaceView)
        }
        surfaceView.layoutParams = surfaceParams
        surfaceView.isClickable = false

        // Attach SurfaceView as the first child of contentFrame
        contentFrame.addView(surfaceView, 0)

        drawHelper =
            if (w_2.a == 34) {
                SurfaceDrawHelper()
            } else {
                null
            }
    }

    fun updateAspectRatio() {
        val videoSize = player?.let {
            (it as B_2).N1()
            it.B0
        } ?: b0_2.d
        val videoWidth = videoSize.a
        val videoHeight = videoSize.b
        // A zero width or height gives 0f. Otherwise the ratio is width * c / height. For example,
        // 1920x1080 with c = 1 gives about 1.78.
        val videoAspectRatio = if (videoHeight == 0 || videoWidth == 0) 0f else (videoWidth * videoSize.c) / videoHeight
        contentFrame.setAspectRatio(videoAspectRatio)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (w_2.a == 34) {
            // drawHelper is non-null only under this same condition, so the null check just
            // satisfies the type.
            drawHelper?.draw()
        }
    }

    /**
     * This must be called on the main thread. Passing the player that is already set returns early
     * and rebinds nothing.
     */
    fun setPlayer(player: K_2?) {
        a_2.i(Looper.myLooper() == Looper.getMainLooper())
        a_2.c(player == null || (player as B_2).R == Looper.getMainLooper())
        if (this.player === player) {
            return
        }
        val holder = surfaceView
        val listener = frameListener
        // Detach the previous player from the listener and from this view's surface
        (this.player as B_2?)?.A1(listener)
        this.player?.let {
            if ((it as b_2).O0(27)) {
                (it as B_2).N1()
                val surfaceHolder: SurfaceHolder? = holder.holder
                it.N1()
                // f1 runs only when the old player's p0 is this view's holder. A player already
                // pointed at another surface keeps it.
                if (surfaceHolder != null && surfaceHolder === it.p0) {
                    it.f1()
                }
            }
        }
        // This is assigned before binding, so updateAspectRatio below reads the new player.
        this.player = player
        if (player != null) {
            if ((player as b_2).O0(27)) {
                (player as B_2).G1(holder)
                // When O0(30) is false, the ratio is refreshed unconditionally. Otherwise it is
                // refreshed only when D0.i.d.b() is true.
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

    /**
     * The SurfaceView draws in its own window layer, so it is given this view's visibility
     * explicitly.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        surfaceView.visibility = visibility
    }
}
