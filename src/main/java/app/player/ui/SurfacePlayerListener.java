package app.player.ui;

import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.Util;

import com.lanvibex.android.tv.view.ro.RoSurfacePlayerView;

/**
 * The surface player view's player listener: the surface player view's branch (kind 2) of
 * app.home.PlayerEventListener, whose other branches need the home fragment and the player
 * activity. Written from that branch.
 */
public final class SurfacePlayerListener implements Player.Listener {
    public final RoSurfacePlayerView view;

    public SurfacePlayerListener(RoSurfacePlayerView view) {
        this.view = view;
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
        // The surface is registered with the sync helper only on SDK 34, when the view has a
        // helper. The callback posts through the view's main handler and invalidates the view.
        if (Util.SDK_INT == 34) {
            SurfaceSyncHolder syncHelper = view.drawHelper;
            if (syncHelper != null) {
                syncHelper.scheduleSync(view.handler, view.surfaceView, view::invalidate);
            }
        }
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        // An unknown size is ignored, and so is any size while the player is idle.
        if (!videoSize.equals(VideoSize.UNKNOWN)) {
            Player player = view.player;
            if (player != null && player.getPlaybackState() != Player.STATE_IDLE) {
                view.updateAspectRatio();
            }
        }
    }
}
