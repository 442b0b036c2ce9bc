package playback

import androidx.media3.exoplayer.ExoPlayer
import app.binding.PlayerBindingBase
import com.lanvibex.android.tv.screen.player.PlayerActivity
import seek.SeekPreviewAdapter

/**
 * PlayerActivity's lazy members, picked by [kind]: 0 the player view of its layout, 1 that view's
 * control view, 2 the ExoPlayer, 3 the seek preview adapter.
 */
class PlayerLazyInitializer(private val activity: PlayerActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> (activity.binding as PlayerBindingBase).player
        1 -> activity.playerView.controller
        2 -> ExoPlayer.Builder(activity).build()
        else -> SeekPreviewAdapter()
    }
}
