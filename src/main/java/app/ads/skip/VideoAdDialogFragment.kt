/*
 * Plays a video ad with ExoPlayer in a dialog whose countdown can reveal a skip button and closes
 * the dialog when the ad time runs out. show packs link, runtime, skip second and MIME type into
 * arguments. initViews builds the player if needed, resolves the MIME type, starts playback and
 * launches runVideoCountdown, which polls the player position. As its own Player.Listener, the
 * fragment toggles the loading view on buffering and calls finishPlayback on end or error.
 * onDismiss then asks MainViewModel to run clearUserSession, and onDestroyView releases the
 * player.
 */
package app.ads.skip

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.ExoPlayer
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.binding.PlayerSurfaceBase
import app.ui.base.BindingDialogFragment
import app.tv.startup.MainViewModel
import app.utils.formatToStringDuration
import com.lanvibex.android.tv.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

class VideoAdDialogFragment :
    BindingDialogFragment<PlayerSurfaceBase>(), Player.Listener {

    private val viewModel: MainViewModel by activityViewModels()
    var player: ExoPlayer? = null
    var countdownJob: Job? = null
    var animator: ValueAnimator? = null

    override val layoutId: Int = R.layout.fragment_overlay

    override fun initViews() {
        // Built only when absent, so a view recreated after onDestroyView gets a fresh player;
        // with no activity the player stays null and the safe calls skip every later player step.
        if (player == null) {
            activity?.let { ctx ->
                player = ExoPlayer.Builder(ctx).build().apply {
                    addListener(this@VideoAdDialogFragment)
                }
            }
        }
        binding.playerView.player = player
        updateLoadingVisibility()
        binding.buttonSkip.setOnClickListener {
            dismissAllowingStateLoss()
        }

        val url = arguments?.getString("p1")
        val duration = arguments?.getLong("p2")
        val mime = arguments?.getString("p4")
        val skipAfter = arguments?.getLong("p3", -1L).let { if (it == -1L) null else it }

        // A missing runtime reads as 0 from the bundle and lands here as well, closing the dialog
        // before any media is set.
        if (url.isNullOrBlank() || duration == null || duration <= 0) {
            finishPlayback()
            return
        }

        // prepare UI
        if (skipAfter != null) {
            binding.textSkip.text = getString(R.string.ads_skip_after)
            binding.textCountdown.text = skipAfter.toString()
        } else {
            binding.textSkip.text = getString(R.string.ads_skip_label)
            binding.textCountdown.text = duration.toString()
        }
        binding.textInfo.text = getString(R.string.ads_elapsed_fmt, formatToStringDuration(duration))
        val parsedUri = Uri.parse(url)
        // A caller's MIME type is kept only if it starts with video or application. Otherwise, as
        // for a blank or audio type, the content type is inferred from the URI, so an .m3u8 path
        // gives HLS, and mapped to its adaptive MIME type. That mapping is null for plain
        // progressive files, which leaves the type to ExoPlayer.
        val resolvedMime = if (mime != null && !mime.isBlank() && (mime.startsWith("video") || mime.startsWith(
                "application")) ) mime else Util.getAdaptiveMimeTypeForContentType(Util.inferContentType(parsedUri))

        player?.setMediaItem(
            MediaItem.Builder()
                .setMediaId(url)
                .setUri(parsedUri)
                .setMimeType(resolvedMime)
                .build()
        )
        player?.prepare()
        player?.play()
        binding.buttonSkip.visibility = View.GONE
        binding.buttonSkip.isFocusable = false
        binding.buttonSkip.isFocusableInTouchMode = false
        binding.progressCountdown.progress = 0
        binding.groupCountdown.visibility = View.VISIBLE

        // keep focus away from the hidden skip button while the countdown is active
        binding.viewCountdown.isFocusable = true
        binding.viewCountdown.isFocusableInTouchMode = true
        binding.viewCountdown.post { binding.viewCountdown.requestFocus() }

        countdownJob = lifecycleScope.launch {
            runVideoCountdown(duration, skipAfter)
        }
    }

    /**
     * Released before super so no playback outlives the view, and cleared so initViews creates a
     * new player next time.
     */
    override fun onDestroyView() {
        player?.stop()
        player?.release()
        player = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        viewModel.launchWithBlock(false) {
            viewModel.clearUserSession()
        }
        super.onDismiss(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnKeyListener { dialogInterface, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP &&
                (keyCode == KeyEvent.KEYCODE_DPAD_CENTER ||
                        keyCode == KeyEvent.KEYCODE_ENTER)
            ) {
                dialogInterface.dismiss()
                true
            } else false
        }
        return dialog
    }

    /**
     * Common exit for bad arguments, countdown end, playback end and player errors;
     * dismissAllowingStateLoss lets it close even after the state has been saved.
     */
    internal fun finishPlayback() {
        player?.stop()
        countdownJob?.cancel()
        animator?.cancel()
        dismissAllowingStateLoss()
    }

    private fun updateLoadingVisibility() {
        // Only STATE_BUFFERING shows the loading view; idle, ready and ended hide it.
        val isLoading = player?.playbackState == androidx.media3.common.Player.STATE_BUFFERING
        binding.loadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        updateLoadingVisibility()
    }

    /**
     * Reaching the end of the media closes the dialog even if the countdown still has time left.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == androidx.media3.common.Player.STATE_ENDED) {
            finishPlayback()
        }
        updateLoadingVisibility()
    }

    override fun onPlayerError(error: androidx.media3.common.PlaybackException) {
        finishPlayback()
    }

    internal fun onSkipReady() {
        // move focus to skip button for keyboard/remote navigation
        binding.buttonSkip.requestFocus()
    }

    companion object {
        val TAG = VideoAdDialogFragment::class.simpleName

        /**
         * Shows the dialog: p1 the link, p2 the runtime in seconds, p3 the skip second (-1 for
         * none), p4 the MIME type.
         */
        fun show(manager: FragmentManager, link: String?, runtime: Long, skip: Long?, mimeType: String?) {
            val dialog = VideoAdDialogFragment()
            dialog.arguments = bundleOf("p1" to link, "p2" to runtime, "p3" to (skip ?: -1L), "p4" to mimeType)
            dialog.show(manager, TAG)
        }
    }
}
