/*
 * Drives a Media3 Player from a TV control overlay: it inflates a data-bound layout, turns media
 * keys and button clicks into player commands, and keeps the play/pause button, time bar, position
 * and duration texts in step with the player. setPlayer moves the shared componentListener from
 * the old player to the new one, then runs the play/pause, time-bar and timeline refreshers.
 * updateTimeline sets the duration and skip ranges and then calls updateProgress, which re-posts
 * itself on this view while playback runs. Show and hide state lives in hideAction, and most
 * refreshers do nothing unless the view is visible and attached, so onAttachedToWindow re-runs
 * them and onDetachedFromWindow cancels both pending runnables.
 */
package com.lanvibex.android.tv.view.ro

import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.media3.common.C
import androidx.media3.common.MediaLibraryInfo
import androidx.media3.common.Player
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.Util
import androidx.recyclerview.widget.RecyclerView
import app.binding.PlayerControlsBase
import com.zenbelia.dpadrecyclerview.DpadRecyclerView
import androidx.media3.ui.PlayerControlView
import app.player.animation.UxAnimator
import app.player.ui.ControlActionListener
import app.player.ui.ControlViewListener
import app.player.ui.UxState
import app.player.ui.VisibilityListener
import com.lanvibex.android.tv.R
import java.util.ArrayList
import java.util.Formatter
import java.util.Locale
import kotlin.math.min

class RoControlView(context: Context, attrs: AttributeSet?) :
  ConstraintLayout(context, attrs, 0) {

  companion object {
    init {
      // Runs once, when the class is first loaded, and adds "media3.ui" to the module names that
      // MediaLibraryInfo reports.
      MediaLibraryInfo.registerModule("media3.ui")
    }

    private val DEFAULT_SHOW_TIMEOUT_MS = 3000 // ms
  }

  private var player: Player? = null
  /**
   * The new value is stored first, and hideAction is refreshed only while the controls are fully
   * visible; hidden or animating controls are left as they are.
   */
  var showTimeoutMs = DEFAULT_SHOW_TIMEOUT_MS
    set(value) {
      field = value
      if (isFullyVisible()) {
        hideAction.refresh()
      }
    }
  /**
   * Passed to Util.shouldShowPlayButton, so while playback is suppressed the button offers play
   * when this is true.
   */
  @JvmField var showPlayButtonIfSuppressed = true
  /**
   * Lower bound, in ms, for the delay between progress updates; setTimeBarMinUpdateInterval keeps
   * it within 16..1000.
   */
  private var timeBarMinUpdateIntervalMs = 200
  private var attachedToWindow = false
  private val componentListener = ControlViewListener(this)
  @JvmField val hideAction = UxAnimator(this)
  /**
   * One shared instance, so that removeCallbacks can cancel exactly the runnable that postDelayed
   * queued.
   */
  private val updateProgressAction = Runnable { updateProgress() }

  /**
   * formatBuilder is the buffer behind formatter, and every time string is built by reusing this
   * pair.
   */
  private val formatBuilder = StringBuilder()
  private val formatter = Formatter(formatBuilder, Locale.getDefault())

  @JvmField var controlActionListener: ControlActionListener? = null
  private var visibilityListener: VisibilityListener? = null

  // Skip ranges on the time bar; an outro end of 0 means "until the end of the media".
  var intro: Pair<Long, Long>? = null
  var outro: Pair<Long, Long>? = null

  val binding: PlayerControlsBase =
    DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ro_player_control_view, this, true)
  val buttonControlSkip: RoIntroButton = binding.introBtn
  @JvmField val seekDpadRecyclerView: DpadRecyclerView = binding.episodesList
  @JvmField val dpadOverlay: View = binding.touchOverlay
  @JvmField val timeBar: RoTimeBar = binding.progressBar
  private val positionView: TextView = binding.currentTimeText
  val durationView: TextView = binding.durationText
  @JvmField val playPauseButton: ImageButton = binding.fullscreenBtn
  @JvmField val playPauseTextView: TextView = binding.videoTitle
  /**
   * These four get their upward focus target from updateButtonFocusIds.
   */
  private val buttons: List<RoButton> = listOf(
    binding.playPauseBtn,
    binding.fastForwardBtn,
    binding.videoPrevBtn,
    binding.videoNextBtn
  )

  init {
    // Only for views inflated from XML is the default interval passed back through the clamping
    // setter.
    if (attrs != null) {
      setTimeBarMinUpdateInterval(timeBarMinUpdateIntervalMs)
    }

    isClickable = false
    // Child buttons are offered focus before the layout itself.
    descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
    setBackgroundResource(2131230861)

    seekDpadRecyclerView.apply {
      setSmoothFocusChangesEnabled(false)
      setLayoutWhileScrollingEnabled(false)
      // Tells the list that adapter changes do not change its own size, so updates skip a full
      // relayout of the parent.
      setHasFixedSize(true)
      // A focused thumbnail keeps the controls up: the hide countdown restarts. (The R8-merged
      // focus listeners that stood here are in no file.)
      addOnViewFocusedListener { _, _ -> hideAction.refresh() }
    }

    playPauseButton.apply {
      setOnClickListener(componentListener)
      // Play/pause label colour follows the button's focus (FocusChangeListener's control-view branch).
      onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        playPauseTextView.setTextColor(resources.getColor(if (hasFocus) 2131099735 else 2131099742, context.theme))
      }
    }
    // All click targets share componentListener, the same object that listens to the player after
    // setPlayer.
    binding.posterImage.setOnClickListener(componentListener)
    binding.backwardBtn.setOnClickListener(componentListener)
    binding.playPauseBtn.setOnClickListener(componentListener)
    binding.fastForwardBtn.setOnClickListener(componentListener)
    binding.videoPrevBtn.setOnClickListener(componentListener)
    binding.videoNextBtn.setOnClickListener(componentListener)
    buttonControlSkip.setOnClickListener(componentListener)
  }

  override fun dispatchKeyEvent(event: KeyEvent): Boolean {
    // Media keys are consumed here before any child sees them; every other key, such as D-pad
    // navigation, goes through normal dispatch.
    return handleKeyEvent(event) || super.dispatchKeyEvent(event)
  }

  fun handleKeyEvent(event: KeyEvent): Boolean {
    val keyCode = event.keyCode
    // Without a player, every key falls through to normal dispatch.
    val player = player ?: return false
    if (!(keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD
          || keyCode == KeyEvent.KEYCODE_MEDIA_REWIND
          || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
          || keyCode == KeyEvent.KEYCODE_HEADSETHOOK
          || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY
          || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE
          || keyCode == KeyEvent.KEYCODE_MEDIA_NEXT
          || keyCode == KeyEvent.KEYCODE_MEDIA_PREVIOUS)
    ) {
      return false
    }

    // Only key-down acts, but the matching key-up still returns true below, so both halves of a
    // handled key are consumed.
    if (event.action == KeyEvent.ACTION_DOWN) {
      if (keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD) {
        // Fast forward and rewind also act on auto-repeat, so a held key keeps seeking. Fast
        // forward is ignored once playback has ended, while rewind still works from the end.
        if (player.playbackState != Player.STATE_ENDED && player.isCommandAvailable(
            Player.COMMAND_SEEK_FORWARD
          )
        ) {
          player.seekForward()
        }
      } else if (keyCode == KeyEvent.KEYCODE_MEDIA_REWIND) {
        if (player.isCommandAvailable(Player.COMMAND_SEEK_BACK)) {
          player.seekBack()
        }
      } else if (event.repeatCount == 0) {
        when (keyCode) {
          KeyEvent.KEYCODE_HEADSETHOOK,
          KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
            // The key toggles: when the button would show play, handlePlayButtonAction starts
            // playback (preparing when idle, seeking to the default position when ended);
            // otherwise it pauses.
            if (Util.shouldShowPlayButton(player, showPlayButtonIfSuppressed)) {
              Util.handlePlayButtonAction(player)
            } else {
              if (player.isCommandAvailable(Player.COMMAND_PLAY_PAUSE)) {
                player.pause()
              }
            }
          }

          KeyEvent.KEYCODE_MEDIA_PLAY -> {
            Util.handlePlayButtonAction(player)
          }

          KeyEvent.KEYCODE_MEDIA_PAUSE -> {
            if (player.isCommandAvailable(Player.COMMAND_PLAY_PAUSE)) {
              player.pause()
            }
          }

          KeyEvent.KEYCODE_MEDIA_NEXT -> {
            if (player.isCommandAvailable(Player.COMMAND_SEEK_TO_NEXT)) {
              player.seekToNext()
            }
          }

          KeyEvent.KEYCODE_MEDIA_PREVIOUS -> {
            if (player.isCommandAvailable(Player.COMMAND_SEEK_TO_PREVIOUS)) {
              player.seekToPrevious()
            }
          }
        }
      }
    }
    return true
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    attachedToWindow = true

    // Restarts the hide countdown only when the controls were already fully up.
    if (isFullyVisible()) {
      hideAction.refresh()
    }
    updatePlayPauseButton()
    updateTimeBarEnabled()
    // The refreshers returned early while detached, so they are re-run now; updateTimeline also
    // restarts progress polling.
    updateTimeline()
  }


  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    attachedToWindow = false
    // Both pending runnables are removed so neither touches the view after detach.
    removeCallbacks(updateProgressAction)
    hideAction.controlView.removeCallbacks(hideAction.hideRunnable)
  }

  fun hideImmediately() {
    val state = hideAction.state
    // Does nothing when already hiding or hidden; otherwise the pending hide is cancelled and the
    // state is set straight to none visible.
    if (state != UxState.UX_STATE_ANIMATING_HIDE && state != UxState.UX_STATE_NONE_VISIBLE) {
      hideAction.controlView.removeCallbacks(hideAction.hideRunnable)
      hideAction.setState(UxState.UX_STATE_NONE_VISIBLE)
    }
  }

  /**
   * Requires both the all-visible state and a visible view in hideAction.
   */
  fun isFullyVisible(): Boolean =
    hideAction.state == UxState.UX_STATE_ALL_VISIBLE &&
        hideAction.controlView.visibility == VISIBLE

  fun updateButtonFocusIds(visible: Boolean) {
    // 2131361912: skip button, 2131361902: seek list
    buttons.forEach { button ->
      button.nextFocusUpId = if (visible) 2131361912 else View.NO_ID
    }
    playPauseButton.nextFocusDownId =
      if (visible) 2131361912 else 2131361902
  }

  /**
   * After the in-controller skip button acted: it goes away (updateSkipButton), so focus returns to
   * play/pause. Written from the skip button's caller.
   */
  fun onSkipped() {
    playPauseButton.requestFocus()
  }

  fun updateTimeBarEnabled() {
    // Skipped while hidden or detached; onAttachedToWindow calls it again.
    if (visibility != VISIBLE || !attachedToWindow) return
    val player = player
    timeBar.isEnabled = player != null && player.isCommandAvailable(Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM)
  }

  fun setControlActionListener(listener: ControlActionListener) {
    this.controlActionListener = listener
  }

  fun getPlayer(): Player? {
    return player
  }

  fun setPlayer(player: Player?) {
    // Must run on the main thread, and the player's application looper must be the main looper, so
    // listener callbacks and view updates share one thread.
    Assertions.checkState(Looper.myLooper() == Looper.getMainLooper())
    Assertions.checkArgument(
      player == null || player.applicationLooper == Looper.getMainLooper()
    )
    // Re-setting the same player would add componentListener a second time, so it returns early.
    if (this.player == player) {
      return
    }
    val oldPlayer = this.player
    if (oldPlayer != null) {
      oldPlayer.removeListener(componentListener)
    }
    this.player = player
    if (player != null) {
      player.addListener(componentListener)
    }
    updatePlayPauseButton()
    updateTimeBarEnabled()
    updateTimeline()
  }

  fun setPreviewPosition(previewTimeMs: Long) {
    // Position and buffered position are both set to the preview time, so the time bar shows no
    // buffered lead while previewing.
    timeBar.updatePositions(previewTimeMs, previewTimeMs)
    val previewing = Util.getStringForTime(formatBuilder, formatter, previewTimeMs)
    positionView.text = previewing
  }

  fun setProgressUpdateListener(listener: PlayerControlView.ProgressUpdateListener) {

  }

  fun setSeekAdapter(adapter: RecyclerView.Adapter<*>) {
    seekDpadRecyclerView.setAdapter(adapter)
  }

  fun setShowPlayButtonIfPlaybackIsSuppressed(show: Boolean) {
    showPlayButtonIfSuppressed = show
    updatePlayPauseButton()
  }

  fun setTimeBarMinUpdateInterval(intervalMs: Int) {
    // For example, 5 becomes 16 and 2000 becomes 1000.
    timeBarMinUpdateIntervalMs = Util.constrainValue(intervalMs, 16, 1000)
  }

  fun setVisibilityListener(listener: VisibilityListener) {
    visibilityListener = listener
  }

  fun updatePlayPauseButton() {
    // Pause description and icon
    var desc = 2131951852
    var resource = 2131231100
    // The pause description and icon are the default; play replaces them when shouldShowPlayButton
    // says so.
    if (Util.shouldShowPlayButton(player, showPlayButtonIfSuppressed)) {
      // Play description and icon
      desc = 2131951849
      resource = 2131231101
    }

    // The resources are chosen above, but are applied only while visible and attached.
    if (visibility == VISIBLE && attachedToWindow) {
      playPauseButton.setImageResource(resource)
      playPauseTextView.setText(desc)
      var enabled = false
      val player: Player? = player
      if (player != null && player.isCommandAvailable(Player.COMMAND_PLAY_PAUSE)) {
        // Enabled needs the play/pause command plus either no timeline access or a non-empty
        // timeline; a disabled button is dimmed to 0.34 alpha.
        enabled = !player.isCommandAvailable(Player.COMMAND_GET_TIMELINE)
            || !player.currentTimeline.isEmpty
      }
      playPauseButton.isEnabled = enabled
      playPauseButton.alpha = if (enabled) 1f else 0.34f
    }
  }

  fun updateProgress() {
    if (visibility != VISIBLE || !attachedToWindow) return
    val position: Long
    var bufferedPosition: Long = 0
    val player = player
    if (player != null && player.isCommandAvailable(Player.COMMAND_GET_CURRENT_MEDIA_ITEM)) {
      // Content position and buffered position are used, so any ad playback does not move the bar.
      position = player.contentPosition
      bufferedPosition = player.contentBufferedPosition
    } else {
      position = 0L
    }
    // While the seek list is visible, the text and bar are left alone, so a preview from
    // setPreviewPosition is not overwritten.
    if (player != null && seekDpadRecyclerView.visibility != View.VISIBLE) {
      positionView.text = Util.getStringForTime(formatBuilder, formatter, position)
      timeBar.updatePositions(position, bufferedPosition)
    }
    // Removing before posting keeps at most one update pending.
    removeCallbacks(updateProgressAction)

    // Schedule an update if necessary.
    val playbackState: Int = player?.playbackState ?: Player.STATE_IDLE
    if (player != null && seekDpadRecyclerView.visibility != View.VISIBLE) {
      var delayMs: Long
      // The delay aims at the next whole media second: at position 2300 that is 1000 - 300 = 700
      // ms, at 2000 it is a full 1000. At speed 2.0, 700 becomes 350 ms, then the result is
      // clamped to timeBarMinUpdateIntervalMs..1000.
      val mediaTimeUpdatePeriodMs = min(1000L, 1000 - position % 1000)
      val playbackSpeed: Float = player.playbackParameters
        .speed
      delayMs = if (playbackSpeed > 0) {
        (mediaTimeUpdatePeriodMs / playbackSpeed).toLong()
      } else {
        // A speed of zero or less would make the division meaningless, so a flat second is used.
        1000L
      }
      delayMs = Util.constrainValue(
        delayMs,
        timeBarMinUpdateIntervalMs.toLong(),
        1000L
      )
      postDelayed(updateProgressAction, delayMs)
    } else if (playbackState != Player.STATE_ENDED
      && playbackState != Player.STATE_IDLE
    ) {
      postDelayed(updateProgressAction, 1000L)
    }
  }

  fun updateTimeline() {
    // With no player, the duration text and skip ranges keep their old values.
    val player: Player = this.player ?: return
    var durationUs: Long = 0
    if (player.isCommandAvailable(Player.COMMAND_GET_CURRENT_MEDIA_ITEM)) {
      val value = player.contentDuration
      // An unknown duration (C.TIME_UNSET) is shown and set as 0.
      durationUs = if (value != C.TIME_UNSET) Util.msToUs(value) else 0
    }
    val durationMs = Util.usToMs(durationUs)
    durationView.text = Util.getStringForTime(formatBuilder, formatter, durationMs)
    timeBar.setDurationMs(durationMs)
    val ranges: MutableList<Pair<Long, Long>> = ArrayList()
    val intro = this.intro
    if (intro != null) {
      ranges.add(intro)
    }
    val outro = this.outro
    if (outro != null) {
      // An open-ended outro is closed at the duration: (1500000, 0) with a duration of 1800000
      // becomes (1500000, 1800000).
      ranges.add(if (outro.second == 0L) Pair(outro.first, durationMs) else outro)
    }
    // The intro range comes before the outro range, and both are converted to Float for the time
    // bar.
    timeBar.setSkipRange(ranges.map { Pair(it.first.toFloat(), it.second.toFloat()) })
    // Refreshes the position immediately and restarts polling.
    updateProgress()
  }
}
