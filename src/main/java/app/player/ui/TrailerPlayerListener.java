package app.player.ui;

import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;

import com.lanvibex.android.tv.view.ro.RoTrailerPlayerView;

/**
 * The trailer view's player listener: a new known video size re-applies the view's aspect ratio,
 * as the surface player view's listener does. Written from its caller (RoTrailerPlayerView).
 */
public final class TrailerPlayerListener implements Player.Listener {
    public final RoTrailerPlayerView view;

    public TrailerPlayerListener(RoTrailerPlayerView view) {
        this.view = view;
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        if (!videoSize.equals(VideoSize.UNKNOWN)) {
            view.updateAspectRatio();
        }
    }
}
