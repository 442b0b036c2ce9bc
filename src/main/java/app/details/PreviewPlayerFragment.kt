/*
 * Plays, in a dialog with its own ExoPlayer, the path of the current stream's pausePlay entry.
 * Every way the preview stops on its own goes through stopPlayback: a missing entry, a null or
 * blank path, a player error or the end of playback. stopPlayback stops the player, asks the view
 * model to loadPlaylist and dismisses. The close button and the Back key dismiss without
 * loadPlaylist, and onDestroyView releases the player.
 */
package app.details

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.ExoPlayer
import app.binding.LoadingPlayerBinding
import app.history.PlayerViewModel
import app.ui.base.BindingDialogFragment
import com.lanvibex.android.tv.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PreviewPlayerFragment : BindingDialogFragment<LoadingPlayerBinding>(), Player.Listener {

    override val layoutId: Int = R.layout.dialog_pa

    private val viewModel by activityViewModels<PlayerViewModel>()
    private var playerInstance: ExoPlayer? = null
    override fun initViews() {
        if (playerInstance == null) {
            activity?.let {
                playerInstance = ExoPlayer.Builder(it).build()
                playerInstance?.addListener(this)
            }
        }
        binding.playerView.player = playerInstance
        updateLoadingIndicator()
        binding.button.setOnClickListener {
            dismiss()
        }

        // No media has been set yet, so stopPlayback here has nothing to stop and mainly loads the
        // playlist and dismisses. The return exits initViews.
        val item = viewModel.currentStream()?.pausePlay ?: run {
            stopPlayback()
            return
        }

        val menu = item.path
        if (menu.isNullOrBlank()) {
            stopPlayback()
            return
        }

        val uri = Uri.parse(menu)
        var fileType: String? = item.fileType
        // Only video or application types are kept from fileType. Anything else, null or blank
        // included, is inferred from the URI.
        if (fileType.isNullOrBlank() || (!fileType.startsWith("video") && !fileType.startsWith("application"))) {
            fileType = Util.getAdaptiveMimeTypeForContentType(Util.inferContentType(uri))
        }
        val mediaItem = MediaItem.Builder().setMediaId(menu).setUri(uri).setMimeType(fileType).build()
        playerInstance?.setMediaItem(mediaItem)
        playerInstance?.prepare()
        playerInstance?.play()
    }

    /**
     * Shared exit for every failure and for the natural end. dismiss then leads to onDestroyView,
     * which releases the player.
     */
    private fun stopPlayback() {
        playerInstance?.stop()
        viewModel.loadPlaylist()
        dismiss()
    }

    private fun updateLoadingIndicator() {
        // Visible only while the player reports STATE_BUFFERING.
        binding.loadingView.isVisible = playerInstance?.playbackState == Player.STATE_BUFFERING
    }

    override fun onDestroyView() {
        playerInstance?.stop()
        playerInstance?.release()
        playerInstance = null
        super.onDestroyView()
    }

    override fun onPlayerError(error: PlaybackException) = stopPlayback()

    override fun onPlaybackStateChanged(playbackState: Int) {
        // Reaching STATE_ENDED is the normal way out: the player stops, the playlist loads and the
        // dialog closes.
        if (playbackState == Player.STATE_ENDED) stopPlayback()
        updateLoadingIndicator()
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) = updateLoadingIndicator()
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                dismiss()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
    }

    companion object {
        val TAG: String? = PreviewPlayerFragment::class.simpleName
    }
}
