/*
 * Provides the replay playback controls: play/pause, rewind, previous, next and fullscreen
 * buttons, a time bar, and position and duration labels. Button clicks and time bar events all go
 * to one ComponentListener, which is also registered on the player when the player property is
 * set. Media keys are handled in dispatchKeyEvent before children see them. Most refreshes only
 * run while the view is visible and attached, so onAttachedToWindow repeats them.
 * updateDurationViews leads into updateProgress, which reposts updateProgressAction while the item
 * is seekable or, for other content, until playback is idle or ended.
 */
package com.lanvibex.android.tv.sports.views

import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import bf.ComponentListener
import bf.ControlActionListener
import bf.ControlUxState
import bf.ControlVisibilityHelper
import bf.ProgressUpdateListener
import bf.ReplayRunnable
import bf.VisibilityListener
import com.lanvibex.android.tv.R
import com.lanvibex.android.tv.view.ro.RoLabelTextView
import p1.LibraryInfo
import p1.Player
import s1.Assertions
import s1.Util
import x.ConstraintSet
import x1.ExoPlayerImpl
import a3.PlayerCommands
import zc.RoSportsReplayControlViewBinding
import java.util.Formatter
import java.util.Locale

/**
 * A view for controlling [Player] instances.
 */
class RoSportsReplayControlView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {
    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Runs once, when the class is first loaded, and registers the module name with
         * LibraryInfo.
         */
        init {
            LibraryInfo.registerModule("media3.ui")
        }
    }

    val binding: RoSportsReplayControlViewBinding
    val visibilityHelper: ControlVisibilityHelper
    private val componentListener: ComponentListener
    private val timeBar: RoSportTimeBar
    private val positionView: RoLabelTextView
    private val playPauseButton: AppCompatImageButton
    private val durationView: RoLabelTextView
    /**
     * One builder and formatter pair is reused by both time labels instead of allocating new ones
     * on each update.
     */
    private val formatBuilder: StringBuilder
    private val formatter: Formatter

    private var pendingFocusView: View? = null
    private val updateProgressAction: ReplayRunnable
    private var visibilityListener: VisibilityListener? = null
    /**
     * While true, updateProgress leaves the position label and time bar untouched.
     */
    private var scrubbing: Boolean
    private var isAttached: Boolean = false
    private var showPlayButtonIfPlaybackIsSuppressed: Boolean
    /**
     * Lower bound, in ms, on the delay between progress updates; setTimeBarMinUpdateInterval keeps
     * it within 16 to 1000.
     */
    private var timeBarMinUpdateIntervalMs: Int
    private var controlActionListener: ControlActionListener? = null

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = RoSportsReplayControlViewBinding.inflate(layoutInflater, this, true)

        visibilityHelper = ControlVisibilityHelper(this)
        componentListener = ComponentListener(this)


        timeBar = binding.exoProgress
        positionView = binding.exoPosition
        playPauseButton = binding.exoPlayPause
        durationView = binding.exoDuration
        formatBuilder = StringBuilder()
        formatter = Formatter(formatBuilder, Locale.getDefault())
        timeBarMinUpdateIntervalMs = 200

        updateProgressAction = ReplayRunnable(this, 0)

        showPlayButtonIfPlaybackIsSuppressed = true

        scrubbing = false

        if (attrs != null) {
            setTimeBarMinUpdateInterval(200)
        }

        this.isClickable = false

        descendantFocusability = FOCUS_AFTER_DESCENDANTS
        this.setBackgroundResource(R.drawable.bg_gradient_edge_player)

        playPauseButton.setOnClickListener(componentListener)

        binding.buttonRewind.setOnClickListener(componentListener)

        binding.buttonPrevious.setOnClickListener(componentListener)

        binding.buttonNext.setOnClickListener(componentListener)

        binding.buttonFullscreen.setOnClickListener(componentListener)


        // The five buttons and the time bar all report to the same componentListener.
        timeBar.listeners.add(componentListener)

    }

    /**
     * Uses the same main-looper preconditions as the player view. The listener moves from the old
     * player to the new one. Then the play/pause button, the time bar and the durations are
     * refreshed; the first two change only while the view is visible and attached.
     */
    var player: Player? = null
        set(player) {
            Assertions.checkState(Looper.myLooper() == Looper.getMainLooper())
            Assertions.checkArgument(
                player == null ||
                        (player as ExoPlayerImpl).applicationLooper == Looper.getMainLooper()
            )
            if (field === player) {
                return
            }
            val listener = componentListener
            if (field != null) {
                (field as ExoPlayerImpl).removeListener(listener)
            }
            field = player
            if (field != null) {
                (field as ExoPlayerImpl).addListener(listener)
            }
            updatePlayPauseButton()
            updateTimeBarEnabled()
            updateDurationViews()
        }


    /**
     * Media keys are tried first, so a handled media key never reaches child views.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return handleMediaKey(event) || super.dispatchKeyEvent(event)
    }

    fun getDurationView(): TextView {
        return durationView
    }

    fun setControlActionListener(listener: ControlActionListener) {
        controlActionListener = listener
    }

    /** Handles a key event targeting the media controller.  */
    private fun handleMediaKey(event: KeyEvent): Boolean {
        val keyCode = event.keyCode
        val player = this.player
        if (player == null || !(keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD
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
        if (event.action == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD) {
                // Fast-forward does nothing once playback has ended.
                if ((player as ExoPlayerImpl).playbackState != Player.STATE_ENDED
                    && (player as PlayerCommands).isCommandAvailable(Player.COMMAND_SEEK_FORWARD)
                ) {
                    (player as ExoPlayerImpl).verifyApplicationThread()
                    (player as PlayerCommands).seekByOffset(
                        (player as ExoPlayerImpl).seekForwardIncrementMs,
                        Player.COMMAND_SEEK_FORWARD
                    )
                }
            } else if (keyCode == KeyEvent.KEYCODE_MEDIA_REWIND) {
                if ((player as PlayerCommands).isCommandAvailable(Player.COMMAND_SEEK_BACK)) {
                    (player as ExoPlayerImpl).verifyApplicationThread()
                    (player as PlayerCommands).seekByOffset(
                        -(player as ExoPlayerImpl).seekBackIncrementMs,
                        Player.COMMAND_SEEK_BACK
                    )
                }
            } else if (event.repeatCount == 0) {
                when (keyCode) {
                    // HEADSETHOOK and PLAY_PAUSE share one toggle path, which is given the
                    // showPlayButtonIfPlaybackIsSuppressed setting.
                    KeyEvent.KEYCODE_HEADSETHOOK, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> if (Util.handlePlayPauseButtonAction(
                            player, showPlayButtonIfPlaybackIsSuppressed
                        )
                    ) {
                        (player as ExoPlayerImpl).playWhenReady
                    }

                    KeyEvent.KEYCODE_MEDIA_PLAY -> Util.handlePlayButtonAction(player)

                    KeyEvent.KEYCODE_MEDIA_PAUSE -> Util.handlePauseButtonAction(player)

                    KeyEvent.KEYCODE_MEDIA_NEXT -> if ((player as PlayerCommands).isCommandAvailable(
                            Player.COMMAND_SEEK_TO_NEXT
                        )
                    ) {
                        (player as PlayerCommands).seekToNext()
                    }

                    KeyEvent.KEYCODE_MEDIA_PREVIOUS -> if ((player as PlayerCommands).isCommandAvailable(
                            Player.COMMAND_SEEK_TO_PREVIOUS
                        )
                    ) {
                        (player as PlayerCommands).seekToPrevious()
                    }
                }
            }
        }
        return true
    }

    /**
     * The helper's state must be ALL_VISIBLE and the view must be VISIBLE; the helper's view is
     * cast to this class.
     */
    private fun isFullyVisible(): Boolean {
        return visibilityHelper.uxState == ControlUxState.UX_STATE_ALL_VISIBLE &&
                (visibilityHelper.view as RoSportsReplayControlView).visibility == View.VISIBLE
    }

    /**
     * Refreshes that were skipped while detached run here, because isAttached gates them.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isAttached = true
        if (isFullyVisible()) {
            visibilityHelper.update()
        }
        updatePlayPauseButton()
        updateTimeBarEnabled()
        updateDurationViews()
    }

    /**
     * Both pending callbacks are removed, so no progress refresh or timed hide runs on a detached
     * view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        isAttached = false
        removeCallbacks(updateProgressAction)
        visibilityHelper.view.removeCallbacks(visibilityHelper.hideRunnable)
    }

    /**
     * The setter calls visibilityHelper.update() only while the controls are fully visible;
     * otherwise the value is just stored.
     */
    var showTimeoutMs: Int = 3000
        set(showTimeoutMs) {
            field = showTimeoutMs
            if (isFullyVisible()) {
                visibilityHelper.update()
            }
        }

    /**
     * Edits a copy of the current constraints and applies it back. The value in bias (0.5 in mini
     * mode, 0 otherwise) is written for buttonScore. The single fullscreen button shows only in
     * mini mode, and groupFullScreen shows only outside it.
     */
    fun setMiniMode(isMini: Boolean) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)
        val bias = if (isMini) 0.5f else 0f
        constraintSet.k(R.id.buttonScore).e.x_3 = bias
        constraintSet.applyTo(this)
        binding.buttonFullscreen.visibility = if (isMini) View.VISIBLE else View.GONE
        binding.groupFullScreen.visibility = if (!isMini) View.VISIBLE else View.GONE
        // Focus the fullscreen button once the new layout has been applied.
        binding.buttonFullscreen.post { binding.buttonFullscreen.requestFocus() }
    }

    fun setShowPlayButtonIfPlaybackIsSuppressed(showPlayButtonIfSuppressed: Boolean) {
        showPlayButtonIfPlaybackIsSuppressed = showPlayButtonIfSuppressed
        updatePlayPauseButton()
    }

    fun setVisibilityListener(listener: VisibilityListener) {
        visibilityListener = listener
    }

    /**
     * Progress updates are not reported; the listener is ignored.
     *
     * @param listener The listener.
     */
    fun setProgressUpdateListener(listener: ProgressUpdateListener?) {
        // Do nothing.
    }

    /**
     * Clamps the value to 16 to 1000 ms. Example: 5 becomes 16, 5000 becomes 1000, and 200 stays
     * 200.
     */
    fun setTimeBarMinUpdateInterval(minUpdateIntervalMs: Int) {
        timeBarMinUpdateIntervalMs =
            Util.constrainValue(minUpdateIntervalMs, 16, 1000)
    }

    private fun updateTimeBarEnabled() {
        if (visibility != View.VISIBLE || !isAttached) {
            return
        }
        // The time bar is enabled only when a player exists and allows seeking within the current
        // item.
        val enabled = player != null && player!!.isCommandAvailable(Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM)
        timeBar.isEnabled = enabled
    }

    /** Updates the play/pause button to reflect the current playback state.  */
    private fun updatePlayPauseButton() {
        if (visibility != View.VISIBLE || !isAttached) {
            return;
        }
        // The play icon shows when Util.shouldShowPlayButton returns true, and the pause icon
        // otherwise.
        val shouldShowPlayButton = Util.shouldShowPlayButton(player, showPlayButtonIfPlaybackIsSuppressed)
        val resId = if (shouldShowPlayButton) R.drawable.ic_exo_play else R.drawable.ic_exo_pause
        playPauseButton.setImageResource(resId)
        var enabled = false
        if (player != null) {
            // Enabled only if PLAY_PAUSE is available and the timeline is either unreadable or not
            // empty; a disabled button is drawn at 0.34 alpha.
            enabled = (player!!.isCommandAvailable(Player.COMMAND_PLAY_PAUSE)
                    && (!player!!.isCommandAvailable(
                Player.COMMAND_GET_TIMELINE
            ) || !player!!.currentTimeline
                .isEmpty))
        }
        playPauseButton.isEnabled = enabled
        playPauseButton.setAlpha(if (enabled) 1f else 0.34f)
    }

    /** Updates the position displayed in the position view and the time bar.  */
    private fun updateProgress() {
        if (visibility != View.VISIBLE || !isAttached) {
            return;
        }
        val player = this.player
        var position: Long = 0
        var bufferedPosition: Long = 0
        // Without COMMAND_GET_CURRENT_MEDIA_ITEM, the position and buffered position stay 0.
        if (player != null && player.isCommandAvailable(Player.COMMAND_GET_CURRENT_MEDIA_ITEM)) {
            (player as ExoPlayerImpl).verifyApplicationThread()
            position = (player as ExoPlayerImpl).q1((player as ExoPlayerImpl).playbackInfo)
            bufferedPosition = (player as ExoPlayerImpl).bufferedPosition
        }
        // The label and time bar change only for a seekable item and only while not scrubbing.
        if (player != null && player.isCurrentMediaItemSeekable() && !scrubbing) {
            positionView.setText(Util.getStringForTime(formatBuilder, formatter, position))
            timeBar.setPosition(position)
            timeBar.setBufferedPosition(bufferedPosition)

        }
        // Cancel any pending updates and schedule a new one if necessary.
        removeCallbacks(updateProgressAction)
        val playbackState = if (player == null) Player.STATE_IDLE else player.playbackState
        if (player != null && player.isCurrentMediaItemSeekable()) {
            // For a seekable item, the next update aims at the next whole second of media time,
            // scaled by playback speed and clamped to the range from timeBarMinUpdateIntervalMs to
            // 1000. Example: a position of 2350 ms gives 650 ms; at speed 2.0 that becomes 325 ms;
            // at speed 0.5 it would be 1300, clamped to 1000. A speed of 0 or less uses 1000.
            val mediaTimeDelayMs = Math.min(1000L, 1000 - position % 1000)
            (player as ExoPlayerImpl).verifyApplicationThread()
            val playbackSpeed: Float = (player as ExoPlayerImpl).playbackInfo.playbackParameters.speed
            var delayMs = if (playbackSpeed > 0) (mediaTimeDelayMs / playbackSpeed).toLong() else 1000L
            delayMs =
                Util.constrainValue(delayMs, timeBarMinUpdateIntervalMs.toLong(), 1000L)
            postDelayed(updateProgressAction, delayMs)
        } else if (playbackState != Player.STATE_ENDED && playbackState != Player.STATE_IDLE) {
            postDelayed(updateProgressAction, 1000)
        }
    }

    /** Updates the duration view.  */
    private fun updateDurationViews() {
        // With no player nothing is written, so the labels keep their last values.
        if (player == null) {
            return
        }
        val enabled = (player as PlayerCommands).isCommandAvailable(Player.COMMAND_GET_CURRENT_MEDIA_ITEM)
        // -9223372036854775807L marks an unset time (C.TIME_UNSET).
        var durationUs: Long = if (enabled) (player as PlayerCommands).duration else -9223372036854775807L

        // An unset duration shows as 0; any other value passes through Util.usToMs.
        val durationMs = if (durationUs != -9223372036854775807L) Util.usToMs(durationUs) else 0L

        val durationBarMs = Util.d0(durationMs)


        durationView.setText(
            Util.getStringForTime(
                formatBuilder,
                formatter, durationBarMs
            )
        )

        timeBar.setDuration(durationBarMs)
        // updateProgress runs next, so the position display and its rescheduling follow the new
        // duration.
        updateProgress()
    }
}
