/*
 * Hosts a media3 Player on a TV screen using one data-bound layout: a SurfaceView inside an
 * aspect-ratio frame, a subtitle view, a dual-caption view, a custom control overlay, a skip
 * button, a buffering indicator and a watermark image. Assigning player wires up the surface, the
 * cues and a shared PlayerViewListener, and hands the player to the controller and the
 * dual-caption view. Setting it to null detaches it and hides the controls. Remote keys go through
 * dispatchKeyEvent, which picks one of three paths: plain rewind/fast-forward, a preview seek
 * list, or normal focus navigation, and it shows the controls along the way. The player setter
 * enforces that all calls come from the main thread.
 */
package com.lanvibex.android.tv.view.ro

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Size
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.media3.common.C
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.Util
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.CaptionStyleCompat
import androidx.media3.ui.SubtitleView
import app.binding.CaptionsBase
import app.movie.model.WaterMask
import app.player.ui.OverlayMode
import app.player.ui.PlayerViewListener
import app.player.ui.SelectPositionRunnable
import app.player.ui.SurfaceDrawHelper
import app.player.ui.SurfaceSyncHolder
import app.player.ui.UxState
import androidx.recyclerview.widget.ListAdapter
import app.movie.model.PreviewItem
import app.state.SubPosition as CaptionPosition
import app.state.SubSize as CaptionSize
import coil3.load
import com.lanvibex.android.tv.R

/** A view for displaying media. */
class RoPlayerView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {
  companion object {
    const val DEFAULT_FLAGS = 0

    /**
     * True for the eight D-pad directions and also for DPAD_CENTER, so every caller here treats
     * the centre key as directional.
     */
    @JvmStatic
    fun isDirectionalKey(keyCode: Int): Boolean {
      return keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_UP_RIGHT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_DPAD_DOWN_RIGHT || keyCode == KeyEvent.KEYCODE_DPAD_DOWN || keyCode == KeyEvent.KEYCODE_DPAD_DOWN_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_UP_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_CENTER
    }
  }

  /**
   * Inflated and attached to this view at construction. Every child-view property below reads from
   * this binding, so it must be declared first.
   */
  val binding: CaptionsBase =
    DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ro_player_view, this, true)

  val subtitleView: SubtitleView = binding.subtitleView
  val dualCaptionsView: RoDualCaptionsView = binding.captionsView
  val controller: RoControlView = binding.controlView
  val skipButton: RoIntroButton = binding.introButton
  val bufferingView: View = binding.loadingIndicator
  @JvmField
  val contentFrame: AspectRatioFrameLayout = binding.aspectFrame
  @JvmField
  val errorMessageView: TextView = binding.subtitleText

  @JvmField val handler: Handler = Handler(Looper.getMainLooper())

  /**
   * Tracks which skip overlay is showing, and updateSkipButton moves it between GONE, INTRO and
   * OUTRO. While it is FORCE, updateSkipButton keeps both skip buttons hidden. dispatchKeyEvent
   * reads it so that centre/Enter can reach a focused skip button.
   */
  @JvmField var skipButtonState: OverlayMode = OverlayMode.GONE

  /**
   * Auto-hide delay given to the controller when it is shown without being pinned open.
   */
  private var controlsTimeoutMs = 3000
  /**
   * Switches between the single SubtitleView and the dual-caption view. Enabling empties the
   * single view. Disabling refills it from the player's current cues, so captions do not vanish
   * until the next cue change.
   */
  var dualSubEnabled = false
    set(enable) {
      field = enable

      dualCaptionsView.setEnableDualSub(enable)

      val playerView = player
      val subtitleView = subtitleView
      if (!enable && playerView != null) {
        subtitleView.setCues(playerView.getCurrentCues().cues)
      } else {
        subtitleView.setCues(null)
      }
    }

  /** PlayerActivity's name for setting dualSubEnabled. */
  fun setEnableDualSub(enable: Boolean) {
    dualSubEnabled = enable
  }

  var isMovie = true

  /**
   * One shared Runnable instance for hiding the controls, so a posted hide can later be removed by
   * identity.
   */
  @JvmField val hideControlsRunnable = Runnable {
    hideController()
  }

  /**
   * A single listener serves as the player listener, the surface and skip-button click listener,
   * and the controller visibility listener. The player setter adds and removes it.
   */
  private val controlsListener: PlayerViewListener = PlayerViewListener(this)

  val surfaceView: SurfaceView
  /**
   * Created only on API 34. dispatchDraw calls finishSync on it after each draw.
   */
  @JvmField val surfaceDrawHelper: SurfaceSyncHolder?

  /**
   * The [Player] used by this view, or null to detach the current player. Only players which
   * are accessed on the main thread are supported.
   */
  var player: Player? = null
    set(value) {
      // Rejects calls made off the main thread and players whose application looper is not the
      // main looper.
      Assertions.checkState(Looper.myLooper() == Looper.getMainLooper())
      Assertions.checkArgument(
        value == null || value.applicationLooper == Looper.getMainLooper())
      // Reassigning the same player does nothing, so the listener is never added twice.
      if (field === value) {
        return
      }
      val oldVideoComponent = field
      val surfaceView = surfaceView
      val listener = controlsListener
      // Detaches the old player first. It drops our listener and, when command 27 is available,
      // releases the surface view from that player.
      if (oldVideoComponent != null) {
        oldVideoComponent.removeListener(listener)
        if (oldVideoComponent.isCommandAvailable(27)) {
          oldVideoComponent.clearVideoSurfaceView(surfaceView)
        }
      }
      // Clear the current cues.
      subtitleView.setCues(null)

      dualCaptionsView.setPlayer(value)

      field = value
      controller.setPlayer(value)
      updateBufferingVisibility()
      var error: PlaybackException? = null
      if (field != null) {
        error = field?.playerError
      }
      // The error view is hidden here only when the new player reports no error. An existing error
      // leaves its visibility unchanged.
      if (error == null) {
        errorMessageView.visibility = GONE
      }
      if (value != null) {
        // The surface is attached only when command 27 is available. When command 30 is available,
        // the aspect ratio is updated only if the current tracks support video. Without command 30
        // it is updated unconditionally.
        if (value.isCommandAvailable(27)) {
          value.setVideoSurfaceView(surfaceView)
          if (value.isCommandAvailable(30)) {
            if (value.currentTracks.isTypeSupported(C.TRACK_TYPE_VIDEO)) {
              updateAspectRatio()
            }
          } else {
            updateAspectRatio()
          }
        }

        // With dual captions on, cues are left to dualCaptionsView and the single view stays
        // empty.
        if (value.isCommandAvailable(28) && !dualSubEnabled) {
          subtitleView.setCues(value.currentCues.cues)
        }
        value.addListener(listener)
        // The bar is not forced open here. showController shows it only if the player is paused,
        // idle or ended, or if the bar was already pinned open.
        showController(false, false)
      } else {
        hideController()
      }
    }

  init {
    // Children get focus first, and this view takes focus only when none of them does.
    descendantFocusability = FOCUS_AFTER_DESCENDANTS

    //Aspect ratio
    contentFrame.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT

    val params = ViewGroup.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
    )

    // Created in code and inserted at index 0 of the aspect frame, so it draws beneath the frame's
    // other children.
    surfaceView = SurfaceView(context)
    if (Util.SDK_INT >= 34) {
      SurfaceDrawHelper.INSTANCE.prepareSurface(surfaceView)
    }
    this.surfaceView.layoutParams = params
    // setOnClickListener marks the view clickable, so isClickable is reset afterwards. Swapping
    // these two lines would leave the surface consuming taps.
    this.surfaceView.setOnClickListener(controlsListener)
    this.surfaceView.isClickable = false
    contentFrame.addView(this.surfaceView, 0)

    // Runs on API 34 only, unlike prepareSurface above, which runs on 34 and later.
    surfaceDrawHelper = if (Util.SDK_INT == 34) {
      SurfaceSyncHolder()
    } else null

    // Default caption look until the caller applies its own settings.
    applyCaptionStyle(
      CaptionSize.NORMAL,
      CaptionPosition.LOW,
      Color.WHITE
    )

    skipButton.setOnClickListener(controlsListener)
    bufferingView.visibility = GONE
    errorMessageView.visibility = GONE
    // Controls start hidden, with no animation.
    controller.hideImmediately()
    controller.setVisibilityListener(controlsListener)

    isClickable = true
    isFocusable = true
    isFocusableInTouchMode = true
  }

  fun showController(showIndefinitely: Boolean, toggleSeekBar: Boolean) {
    val controls = controller
    // The bar counts as pinned when it is fully visible and has no auto-hide timeout.
    val hadController = controls.isFullyVisible() && controls.showTimeoutMs <= 0
    val currentPlayer = player
    // True when there is no player. Otherwise true when the timeline is not known to be empty (via
    // command 17) and playback is not actively running (idle, ended or not playWhenReady).
    // Example: a paused player with content gives true, so the bar stays up with no timeout.
    val wasShowingIndefinitely = if (currentPlayer != null) {
      val playbackState = currentPlayer.playbackState
      !((currentPlayer.isCommandAvailable(17) && currentPlayer.currentTimeline.isEmpty) ||
          (playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED && currentPlayer.playWhenReady))
    } else {
      true
    }

    // Nothing is shown when none of the three conditions holds. An example is the player setter's
    // call while content is playing.
    if (showIndefinitely || hadController || wasShowingIndefinitely) {
      // show => no autohide
      controls.showTimeoutMs = if (wasShowingIndefinitely) 0 else controlsTimeoutMs
      val layoutManager = controls.hideAction
      val controlView = layoutManager.controlView
      // The layout changes only when the bar was not visible, so a bar that is already open keeps
      // its current mode.
      if (controlView.visibility != VISIBLE) {
        controlView.visibility = VISIBLE
        controlView.updatePlayPauseButton()
        controlView.updateTimeBarEnabled()
        controlView.updateTimeline()
        val timeBar = controlView.timeBar
        val dpadOverlay = controlView.dpadOverlay
        val playPauseTextView = controlView.playPauseTextView
        val playPauseButton = controlView.playPauseButton
        val seekDpadRecyclerView = controlView.seekDpadRecyclerView
        // Seek mode hides play/pause, shows the D-pad overlay and the seek list, and moves focus
        // to the list. It also compacts the time bar and pauses playback.
        if (toggleSeekBar) {
          controlView.setBackgroundResource(R.drawable.bg_player_control)
          playPauseTextView.visibility = GONE
          playPauseButton.visibility = GONE
          dpadOverlay.visibility = VISIBLE
          seekDpadRecyclerView.visibility = VISIBLE
          seekDpadRecyclerView.requestFocus()
          timeBar.setCompact(true)
          controlView.getPlayer()?.let {
            it.pause()
            // Position in 10-second units, used to pick the seek-list row. For example, 125000 ms
            // gives 12.
            val progressPosition = (it.currentPosition / 10000).toInt()
            seekDpadRecyclerView.post(SelectPositionRunnable(controlView, progressPosition, 1))
          }
        } else {
          controlView.setBackgroundResource(2131230861)
          dpadOverlay.visibility = GONE
          seekDpadRecyclerView.visibility = GONE
          playPauseTextView.visibility = VISIBLE
          playPauseButton.visibility = VISIBLE
          playPauseButton.requestFocus()
          timeBar.setCompact(false)
        }
      }
      // Show the bars depending on the current UX state
      when (layoutManager.state.ordinal) {
        1 -> layoutManager.showAnimator.start()
        2 -> layoutManager.postPending = true
        3 -> return
      }
      layoutManager.refresh()
    }
  }

  private fun hideController() {
    val layoutManager = controller.hideAction
    val uxState = layoutManager.state
    // States that are already hiding or fully hidden are skipped, so the hide animation is not
    // restarted. Any pending hideRunnable is removed so it cannot fire after this hide.
    if (uxState != UxState.UX_STATE_ANIMATING_HIDE && uxState != UxState.UX_STATE_NONE_VISIBLE) {
      layoutManager.controlView.removeCallbacks(layoutManager.hideRunnable)
      layoutManager.hideAnimator.start()
    }
  }

  /**
   * Stores both marker pairs on the controller. When an outro is given, its second value goes to
   * both the overlay skip button and the controller's skip button as the outro start.
   */
  fun setIntroOutro(intro: Pair<Long, Long>?, outro: Pair<Long, Long>?) {
    val controls = controller
    controls.intro = intro
    controls.outro = outro
    if (outro != null) {
      val outroStartMs = outro.second
      skipButton.setOutroStartMs(outroStartMs)
      controls.buttonControlSkip.setOutroStartMs(outroStartMs)
    }
  }

  /** PlayerActivity's name for setIntroOutro. */
  fun setSkipMarkers(intro: Pair<Long, Long>?, outro: Pair<Long, Long>?) = setIntroOutro(intro, outro)

  /** PlayerActivity's name for applyCaptionStyle. */
  fun setSubtitleStyle(captionSize: CaptionSize, captionPosition: CaptionPosition, color: Int) =
    applyCaptionStyle(captionSize, captionPosition, color)

  /**
   * Embedded styles and font sizes are turned off so the chosen colour and size always apply.
   * Bottom padding is one dimension unit per position step: ordinal 0 gives one unit and ordinal 2
   * gives three. Text size is a fixed dimension times captionSize.scale, applied to both caption
   * views.
   */
  fun applyCaptionStyle(captionSize: CaptionSize, captionPosition: CaptionPosition, color: Int) {
    val subtitleView = subtitleView
    subtitleView.setApplyEmbeddedStyles(false)
    subtitleView.setApplyEmbeddedFontSizes(false)
    subtitleView.setStyle(
      CaptionStyleCompat(
        color,
        Color.TRANSPARENT,
        Color.TRANSPARENT,
        CaptionStyleCompat.EDGE_TYPE_DROP_SHADOW,
        Color.BLACK,
        Typeface.DEFAULT
      )
    )
    subtitleView.setPadding(
      0, 0, 0,
      subtitleView.resources.getDimensionPixelSize(2131165781) * (captionPosition.ordinal + 1)
    )
    val scale = captionSize.scale
    subtitleView.setFixedTextSize(
      TypedValue.COMPLEX_UNIT_PX,
      subtitleView.resources.getDimension(2131167061) * scale
    )

    val dualCaptionsView = dualCaptionsView
    val captionsBinding = dualCaptionsView.binding
    captionsBinding.firstText.setTextColor(color)
    val secondaryCaption = captionsBinding.secondText
    secondaryCaption.setTextColor(color)
    // Uses the same base size as the SubtitleView, so both caption modes match. For example, base
    // 40 px at scale 1.0 gives a 40 px first line and a 33.6 px second line.
    val textSize = dualCaptionsView.resources.getDimension(2131167061) * scale
    captionsBinding.firstText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    // The second caption line is drawn slightly smaller
    secondaryCaption.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * 0.84f)
    dualCaptionsView.setPadding(
      0, 0, 0,
      dualCaptionsView.resources.getDimensionPixelSize(2131165781) * (captionPosition.ordinal + 1)
    )
  }

  override fun dispatchDraw(canvas: Canvas) {
    super.dispatchDraw(canvas)
    // Finishes the surface sync only after the children are drawn, and only on API 34, where the
    // helper exists.
    if (Util.SDK_INT == 34) {
      surfaceDrawHelper?.finishSync()
    }
  }

  override fun dispatchKeyEvent(event: KeyEvent): Boolean {
    // Plain rewind/fast-forward handling runs first and consumes left/right when the seek list has
    // no previews.
    if (seekWithoutPreview(event)) {
      return true
    }
    var keyCode = event.keyCode
    // While a skip overlay is showing, centre/Enter on either focused skip button goes straight to
    // normal dispatch so the click reaches it.
    if (skipButtonState != OverlayMode.GONE && (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) && (skipButton.isFocused || controller.buttonControlSkip.isFocused)) {
      return super.dispatchKeyEvent(event)
    }
    val playPauseView = controller.playPauseButton
    val recyclerDpadView = controller.seekDpadRecyclerView
    // Left/right on the focused play/pause button of a visible bar switches to seek mode. This
    // mirrors showController's seek branch but posts SelectPositionRunnable with 0 instead of 1.
    // The event then falls through to the directional check below and is dispatched normally.
    if (controller.isFullyVisible()
      && event.action == KeyEvent.ACTION_DOWN && playPauseView.visibility == VISIBLE && playPauseView.isFocused && (event.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || event.keyCode == KeyEvent.KEYCODE_DPAD_LEFT)
    ) {
      controller.setBackgroundResource(R.drawable.bg_player_control)
      controller.playPauseTextView.visibility = GONE
      playPauseView.visibility = GONE
      controller.dpadOverlay.visibility = VISIBLE
      recyclerDpadView.visibility = VISIBLE
      recyclerDpadView.requestFocus()
      controller.timeBar.setCompact(true)
      controller.getPlayer()?.let {
        it.pause()
        val progressPosition = (it.currentPosition / 10000).toInt()
        recyclerDpadView.post(SelectPositionRunnable(controller, progressPosition, 0))
      }
    } else if (!controller.isFullyVisible() || recyclerDpadView.visibility != VISIBLE) {
      val isDirectionalKey = isDirectionalKey(keyCode)
      // While the bar is hidden, directional keys only wake the UI. Centre pauses playback,
      // left/right open straight into seek mode, and other directions show the normal bar. The key
      // is consumed in every case.
      if (isDirectionalKey && !controller.isFullyVisible()) {
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
          player?.pause()
          return true
        }
        val hideForSeek =
          keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_DPAD_LEFT
        showController(true, hideForSeek)
        return true
      }
      // Any key handled by the controller or the view tree re-shows the bar and restarts its
      // timeout. An unhandled directional key still shows the bar but returns false.
      return if (controller.handleKeyEvent(event) || super.dispatchKeyEvent(
          event
        )
      ) {
        showController(true, false)
        true
      } else {
        if (isDirectionalKey) {
          showController(true, false)
        }
        false
      }
    }
    // Reached only in seek mode or just after entering it. Directions and Enter move through the
    // seek list.
    if (isDirectionalKey(keyCode)) {
      return super.dispatchKeyEvent(event)
    }
    if (keyCode == KeyEvent.KEYCODE_ENTER) {
      return super.dispatchKeyEvent(event)
    } else if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
      if (event.action == KeyEvent.ACTION_DOWN) {
        player?.play()
      }
      return super.dispatchKeyEvent(event)
    }
    return true
  }

  /**
   * Any trackball motion shows the bar when a player is attached, and the event is consumed.
   */
  override fun onTrackballEvent(ev: MotionEvent): Boolean {
    if (player == null) {
      return false
    }
    showController(true, false)
    return true
  }

  /**
   * A tap toggles the bar. With no player it only runs the base click.
   */
  override fun performClick(): Boolean {
    if (player != null) {
      if (!controller.isFullyVisible()) {
        showController(true, false)
      } else {
        hideController()
      }
    }
    return super.performClick()
  }

  /**
   * Returns the resize mode of the view.
   */
  fun getResizeMode(): @AspectRatioFrameLayout.ResizeMode Int {
    return contentFrame.resizeMode
  }

  /**
   * Sets the resize mode.
   *
   * @param resizeMode The resize mode.
   */
  fun setResizeMode(resizeMode: @AspectRatioFrameLayout.ResizeMode Int) {
    contentFrame.setResizeMode(resizeMode)
  }

  fun setAspectRatioListener(listener: AspectRatioFrameLayout.AspectRatioListener?) {
    contentFrame.setAspectRatioListener(listener)
  }

  /**
   * Mirrors this view's visibility onto the surface view.
   */
  override fun setVisibility(visibility: Int) {
    super.setVisibility(visibility)
    surfaceView.visibility = visibility
  }

  /**
   * Left/right become plain rewind/fast-forward unless the bar is visible with focus away from
   * play/pause, or the seek adapter holds preview images. Previews are judged only by the second
   * item's url, and the itemCount > 1 check guards that read. Both down and up events are
   * consumed, but the media key goes to the controller only on down.
   */
  private fun seekWithoutPreview(event: KeyEvent): Boolean {
    val keyCode: Int = event.keyCode
    if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
      if (controller.isFullyVisible() && !controller.playPauseButton.isFocused) {
        return false
      }
      // The seek adapter (a ListAdapter of PreviewItem steps) is read through ListAdapter.
      if (controller.seekDpadRecyclerView.adapter is ListAdapter<*, *>) {
        val adapter = controller.seekDpadRecyclerView.adapter as ListAdapter<*, *>

        if (adapter.itemCount > 1
          && !(adapter.currentList[1] as PreviewItem).url.trim().isEmpty()
        ) {
          return false
        }
      }
      if (event.action == KeyEvent.ACTION_DOWN) {
        val keyEventCode = if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) KeyEvent.KEYCODE_MEDIA_REWIND else KeyEvent.KEYCODE_MEDIA_FAST_FORWARD
        controller.handleKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyEventCode))
        // Set focus to play pause button
        showController(true, false)
        controller.playPauseButton.requestFocus()
      }
      return true
    }
    return false
  }

  /**
   * The ratio is width times pixel ratio, divided by height. For example, 1920x1080 with a pixel
   * ratio of 1.0 gives about 1.778. A zero width or height, including VideoSize.UNKNOWN when there
   * is no player, yields 0.
   */
  fun updateAspectRatio() {
    val videoSize = if (player != null) player!!.videoSize else VideoSize.UNKNOWN
    var videoWidth = videoSize.width
    var videoHeight = videoSize.height
    var videoPixelWidthHeightRatio = videoSize.pixelWidthHeightRatio
    val videoAspectRatio: Float = if (videoHeight == 0 || videoWidth == 0) {
      0f
    } else {
      (videoWidth * videoPixelWidthHeightRatio) / videoHeight
    }
    contentFrame.setAspectRatio(videoAspectRatio)
  }

  /**
   * Visible only while the player is in STATE_BUFFERING. With no player, it is hidden.
   */
  fun updateBufferingVisibility() {
    bufferingView.visibility = if (player != null && player?.playbackState == Player.STATE_BUFFERING) VISIBLE else GONE
  }

  /**
   * Hides the watermark image when the mask is missing or closed, or when any placement value is
   * null. Otherwise it positions the image by its top and right margins, sizes it to size, applies
   * the mask's alpha and loads the url through Coil at that size.
   */
  fun updateImageMark(
    it: WaterMask?,
    size: Size?,
    top: Int?,
    right: Int?
  ) {

    val rootWarterMask = binding.logoImage
    if (it == null || !it.isOpen || size == null || top == null || right == null) {
      rootWarterMask.visibility = View.GONE
      return
    }

    val imageWaterMark = binding.logoImage
    rootWarterMask.visibility = if (it.isOpen) View.VISIBLE else View.GONE
    imageWaterMark.alpha = it.alpha
    val marginParams = imageWaterMark.layoutParams as ViewGroup.MarginLayoutParams
    marginParams.topMargin = top
    marginParams.rightMargin = right
    marginParams.width = size.width
    marginParams.height = size.height
    imageWaterMark.layoutParams = marginParams
    imageWaterMark.load(it.url) {
      size(size.width, size.height)
    }
  }

  /** PlayerActivity's name for updateImageMark. */
  fun setOverlay(it: WaterMask?, size: Size?, top: Int?, right: Int?) = updateImageMark(it, size, top, right)

  /**
   * Decides which skip button, if any, is visible at the current playback position. FORCE hides
   * both buttons and keeps its state. A saved jump or missing markers hide both buttons and reset
   * the state to GONE. While the bar is fully visible, the controller's button replaces the
   * overlay and takes the duration view's place.
   */
  fun updateSkipButton(hasSavedJump: Boolean) {
    player?.let { player ->
      val currentPositionMs = player.currentPosition
      val controls = controller
      val intro = controls.intro
      val outro = controls.outro

      if (skipButtonState == OverlayMode.FORCE) {
        skipButton.visibility = GONE
        controls.buttonControlSkip.visibility = GONE
        controls.durationView.visibility = VISIBLE
        controls.updateButtonFocusIds(false)
        return
      } else if (hasSavedJump || (intro == null && outro == null)) {
        skipButton.visibility = GONE
        controls.buttonControlSkip.visibility = GONE
        controls.durationView.visibility = VISIBLE
        controls.updateButtonFocusIds(false)

        skipButtonState = OverlayMode.GONE
        return
      }

      // The intro range is [first, second), and this check is skipped while an outro is showing.
      // Example: for intro (0, 90000), 30000 ms sets INTRO and returns. At 120000 ms it sets GONE
      // and falls through to the outro check.
      if (intro != null && skipButtonState != OverlayMode.OUTRO) {
        val introInRange =
          currentPositionMs >= intro.first && currentPositionMs < intro.second
        skipButtonState = if (introInRange) OverlayMode.INTRO else OverlayMode.GONE
        if (controller.isFullyVisible()) {
          skipButton.visibility = GONE
          controls.buttonControlSkip.visibility = if (introInRange) VISIBLE else GONE
          controls.durationView.visibility = if (introInRange) GONE else VISIBLE
          controls.updateButtonFocusIds(introInRange)
        } else {
          skipButton.visibility = if (introInRange) VISIBLE else GONE
        }

        if (introInRange) {
          skipButton.updateOutroState(false, isMovie)
          controls.buttonControlSkip.updateOutroState(false, isMovie)
          return
        }
      }

      if (outro != null) {
        // Skipped while an intro is showing, so the intro keeps priority.
        if (skipButtonState != OverlayMode.INTRO) {
          // An outro end of 0 means the outro lasts from its start to the end of playback.
          val outroInRange =
            currentPositionMs >= outro.first &&
                (outro.second == 0.toLong() || currentPositionMs < outro.second)
          skipButtonState = if (outroInRange) OverlayMode.OUTRO else OverlayMode.GONE
          if (controller.isFullyVisible()) {
            skipButton.visibility = GONE
            controls.buttonControlSkip.visibility = if (outroInRange) VISIBLE else GONE
            controls.updateButtonFocusIds(outroInRange)
            controls.durationView.visibility = if (outroInRange) GONE else VISIBLE
          } else {
            skipButton.visibility = if (outroInRange) VISIBLE else GONE
          }
          if (outroInRange) {
            skipButton.updateOutroState(true, isMovie)
            controls.buttonControlSkip.updateOutroState(true, isMovie)
          }
        }
      }
    }
  }

}
