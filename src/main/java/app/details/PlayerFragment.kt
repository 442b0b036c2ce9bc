/*
 * Plays the view model's pendingSeeks queue one item after another in a dialog, with a countdown,
 * a progress bar and a skip button for each item. playNextItem takes the head of the queue, starts
 * it in the ExoPlayer and launches a loop that refreshes the UI once a second. stopPlayback is
 * reached from the skip button, the end of playback, a player error or the loop itself. It moves
 * on to the next item, or calls releasePlayer when the queue is empty. releasePlayer dismisses at
 * once and, by default, asks the view model to loadPlaylist. An item flagged isImg instead calls
 * the host PlayerActivity's finishPlayback and releases without loading the playlist.
 */
package app.details

import android.animation.ValueAnimator
import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.ExoPlayer
import app.binding.PlayerSurfaceBase
import app.endpoints.EndpointKeys
import app.history.PlayerViewModel
import app.ui.base.BindingDialogFragment
import app.utils.formatToStringDuration
import com.lanvibex.android.tv.R
import com.lanvibex.android.tv.screen.player.PlayerActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PlayerFragment : BindingDialogFragment<PlayerSurfaceBase>(), Player.Listener {

    override val layoutId: Int = R.layout.fragment_overlay

    private val viewModel by activityViewModels<PlayerViewModel>()
    /**
     * Built in initViews with this fragment as its listener and released and nulled in
     * onDestroyView. Every player call therefore goes through the nullable reference.
     */
    private var playerInstance: ExoPlayer? = null

    /**
     * The UI loop of the current item. stopPlayback and releasePlayer cancel it before another
     * item starts or the dialog closes.
     */
    private var playbackJob: Job? = null
    /**
     * Only the most recently started one-second progress animation is kept here. Earlier ones
     * simply run out.
     */
    private var countdownAnimator: ValueAnimator? = null

    override fun initViews() {
        // Builds a player only when none exists. With no activity attached it stays null, and
        // every later playerInstance?. call does nothing.
        if (playerInstance == null) {
            activity?.let {
                playerInstance = ExoPlayer.Builder(it).build()
                playerInstance?.addListener(this)
            }
        }
        binding.playerView.player = playerInstance

        updateLoadingIndicator()
        binding.buttonSkip.setOnClickListener {
            stopPlayback()
        }

        playNextItem()
    }

    private fun playNextItem() {
        // Peeks rather than removes, so an isImg item stays at the head of the queue.
        val item = viewModel.pendingSeeks.firstOrNull()
        if (item == null) {
            stopPlayback()
            return
        }

        val skip = item.skip
        val duration = item.runtime
        val isImg = item.isImg
        // releasePlayer is called with loadMore false, so the view model is not asked to
        // loadPlaylist on this path.
        if (isImg) {
            (activity as? PlayerActivity)?.finishPlayback()
            releasePlayer(loadMore = false)
            return
        }

        // Removed before the link check, so an item with a blank link is dropped and stopPlayback
        // moves past it.
        viewModel.pendingSeeks.removeAt(0)
        val menu = item.link
        if (menu.isNullOrBlank()) {
            stopPlayback()
            return
        }

        viewModel.onAdStarted()

        // pendingIndex serves as the total, so the 1-based position is the total minus what is
        // left. With pendingIndex 3 and one item remaining after the removal, this is item 2 of 3.
        val current = viewModel.pendingIndex - viewModel.pendingSeeks.size
        val total = viewModel.pendingIndex
        // With a skip value the countdown shows seconds until skipping is allowed. Without one it
        // shows the full runtime.
        if (skip != null) {
            binding.textSkip.setText(EndpointKeys.skipAdLabel())
            binding.textCountdown.text = skip.toString()
        } else {
            binding.textSkip.setText(R.string.skip)
            binding.textCountdown.text = duration.toString()
        }
        // A queue of one uses the shorter string, which has no current/total counters.
        if (total > 1) {
            binding.textInfo.text =
                getString(R.string.skip_setting, current, total, viewModel.userAgent, formatToStringDuration(duration))
        } else {
            binding.textInfo.text = getString(R.string.skip_setting_last, viewModel.userAgent, formatToStringDuration(duration))
        }

        val uri = Uri.parse(menu)
        var fileType: String? = item.mimeType
        // The item's own mimeType is kept only when it starts with video or application. A null,
        // blank or other value is replaced by the adaptive type inferred from the URI, which can
        // be null for a plain progressive file.
        if (fileType.isNullOrBlank() || (!fileType.startsWith("video") && !fileType.startsWith("application"))) {
            fileType = Util.getAdaptiveMimeTypeForContentType(Util.inferContentType(uri))
        }
        playerInstance?.setMediaItem(
            MediaItem.Builder().setMediaId(menu).setUri(uri).setMimeType(fileType).build()
        )
        playerInstance?.prepare()
        playerInstance?.play()

        // The skip button starts hidden and unfocusable, so D-pad focus rests on the countdown
        // view until the skip point.
        binding.buttonSkip.visibility = View.GONE
        binding.buttonSkip.isFocusable = false
        binding.buttonSkip.isFocusableInTouchMode = false

        binding.progressCountdown.progress = 0
        binding.groupCountdown.visibility = View.VISIBLE
        binding.viewCountdown.isFocusable = true
        binding.viewCountdown.isFocusableInTouchMode = true
        // The post request waits for layout, and focus is requested only if the fragment is still
        // visible by then.
        binding.viewCountdown.post { if (isVisible) binding.viewCountdown.requestFocus() }

        // Ticks once a second. While the player isn't playing (buffering, paused or not started)
        // it only waits, so the countdown follows playback time rather than wall-clock time.
        playbackJob = lifecycleScope.launch {
            var progress = 0
            while (true) {
                val adInstance = playerInstance
                if (adInstance?.isPlaying == true) {
                    // Positions are whole seconds and are compared directly with runtime and skip.
                    // With runtime 30 at position 30, remaining is 0 and the loop advances the
                    // queue itself, without waiting for STATE_ENDED.
                    val position = adInstance.currentPosition / 1000
                    val remaining = duration - position
                    if (remaining <= 0) {
                        stopPlayback()
                        break
                    }
                    val noSkip = skip == null
                    // With skip 5 at position 3 this shows 2. Without skip it matches remaining.
                    val remainingTime = if (skip == null) remaining else skip - position
                    if (noSkip) {
                        binding.textSkip.setText(R.string.skip)
                    } else {
                        binding.textSkip.setText(EndpointKeys.skipAdLabel())
                    }

                    // The visibility check makes this switch happen once. Focus moves from the
                    // countdown view to the newly shown skip button, whose click calls
                    // stopPlayback.
                    if (skip != null && position >= skip) {
                        if (binding.buttonSkip.visibility != View.VISIBLE) {
                            binding.viewCountdown.isFocusable = false
                            binding.viewCountdown.isFocusableInTouchMode = false
                            binding.buttonSkip.isFocusable = true
                            binding.buttonSkip.isFocusableInTouchMode = true
                            binding.groupCountdown.visibility = View.GONE
                            binding.buttonSkip.visibility = View.VISIBLE
                            binding.buttonSkip.post { if (isVisible) binding.buttonSkip.requestFocus() }
                        }
                    }

                    // Progress runs from 0 to 1000 over the runtime, so 15 s of 60 gives 250. A
                    // runtime of 0 never reaches this division, because remaining is already 0 or
                    // less.
                    val sec = (position.toFloat() / duration * 1000).toInt()
                    // Each tick animates from the last shown value to the new one over one second,
                    // so the bar moves smoothly between ticks.
                    val timeAnimator = ValueAnimator.ofInt(progress, sec).apply {
                        setDuration(1000L)
                        interpolator = LinearInterpolator()
                        addUpdateListener {
                            progress = it.animatedValue as Int
                            binding.progressCountdown.progress = progress
                        }
                    }
                    timeAnimator.start()
                    countdownAnimator = timeAnimator

                    // Once playback runs, the info text shows the time remaining in place of the
                    // full runtime.
                    if (total > 1) {
                        binding.textInfo.text = getString(
                            R.string.skip_setting,
                            current,
                            total,
                            viewModel.userAgent,
                            formatToStringDuration(remaining)
                        )
                    } else {
                        binding.textInfo.text =
                            getString(R.string.skip_setting_last, viewModel.userAgent, formatToStringDuration(remaining))
                    }
                    binding.textCountdown.text = remainingTime.toString()
                } else {
                    delay(1000)
                    continue
                }
                delay(1000)
            }
        }
    }

    /**
     * With items still queued this stops the player, cancels the loop and animation, and starts
     * the next item. Only an empty queue releases and dismisses.
     */
    private fun stopPlayback() {
        if (viewModel.pendingSeeks.isEmpty()) {
            releasePlayer()
            return
        }
        playerInstance?.stop()
        playbackJob?.cancel()
        countdownAnimator?.cancel()
        playNextItem()
    }

    /**
     * loadMore defaults to true. Only the isImg path passes false.
     */
    private fun releasePlayer(loadMore: Boolean = true) {
        playerInstance?.stop()
        playbackJob?.cancel()
        countdownAnimator?.cancel()
        // The dialog goes first (at once), so the playlist's preparePlayback no longer finds it
        // and plays the episode.
        dismissNow()
        if (loadMore) viewModel.loadPlaylist()
    }

    private fun updateLoadingIndicator() {
        // Shown only in STATE_BUFFERING. It is refreshed from initViews and from both state
        // callbacks below.
        binding.loadingView.isVisible = playerInstance?.playbackState == Player.STATE_BUFFERING
    }

    /**
     * The player goes away with the view, so initViews builds a new one if the view is created
     * again.
     */
    override fun onDestroyView() {
        playerInstance?.stop()
        playerInstance?.release()
        playerInstance = null
        super.onDestroyView()
    }

    /**
     * A failed item is handled like a finished one: the queue moves on and no error is shown.
     */
    override fun onPlayerError(error: PlaybackException) = stopPlayback()

    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) stopPlayback()
        updateLoadingIndicator()
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) = updateLoadingIndicator()
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        // Back on key-down dismisses directly, without stopPlayback. The queue is not advanced and
        // loadPlaylist is not called.
        setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                dismiss()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
    }

    companion object {
        val TAG: String? = PlayerFragment::class.simpleName
    }
}
