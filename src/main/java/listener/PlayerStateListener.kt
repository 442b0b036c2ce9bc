package listener

import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import com.lanvibex.android.tv.screen.player.PlayerActivity

/**
 * PlayerActivity's player listener: the audio languages follow the stream's tracks, the settings
 * dialog's AUTO entry the video's height, and at the end of an episode the next one plays (the
 * screen closes after the last).
 */
class PlayerStateListener(private val kind: Int, private val activity: PlayerActivity) : Player.Listener {
    override fun onTracksChanged(tracks: Tracks) {
        activity.playerViewModel.audioLanguages = tracks.groups
            .filter { it.type == C.TRACK_TYPE_AUDIO }
            .mapNotNull { it.mediaTrackGroup.getFormat(0).language }
            .distinct()
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        if (videoSize.height > 0) activity.playerViewModel.selectedHeight.value = videoSize.height
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) {
            activity.savePlaybackState()
            if (activity.playerViewModel.playNextEpisode() == null) activity.finish()
        }
    }
}
