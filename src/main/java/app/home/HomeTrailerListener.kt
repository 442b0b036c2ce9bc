package app.home

import androidx.lifecycle.lifecycleScope
import androidx.media3.common.Player
import com.lanvibex.android.tv.screen.home.HomeFragment
import kotlinx.coroutines.launch

/**
 * The trailer preview player's listener: the home fragment's branch (kind 0) of
 * app.home.PlayerEventListener, whose kind 1 needs player-activity members that the built
 * PlayerActivity does not have (it uses listener.PlayerStateListener) and kind 2 is
 * app.player.ui.SurfacePlayerListener. Written from that branch.
 */
class HomeTrailerListener(private val fragment: HomeFragment) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        // Any pending trailer job is cancelled before a new one starts, so at most one started
        // here is pending.
        if (playbackState == Player.STATE_READY) {
            fragment.appScopeJob?.cancel()
            fragment.appScopeJob = fragment.lifecycleScope.launch { ShowTrailerDelayed(fragment).invoke() }
        }
    }
}
