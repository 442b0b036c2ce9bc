/*
 * Runnable whose action is picked by kind: kind 0 refreshes the skip button and schedules
 * hideControlsRunnable 1000 ms later, and any other kind, such as the 1 passed from
 * onSurfaceSizeChanged, invalidates the player view so it redraws.
 */
package app.player.ui;

import com.lanvibex.android.tv.view.ro.RoPlayerView;

public final class PlayerViewRunnable implements Runnable {
    public final int kind;
    public final RoPlayerView playerView;

    public PlayerViewRunnable(RoPlayerView roPlayerView, int kind) {
        this.kind = kind;
        this.playerView = roPlayerView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                RoPlayerView roPlayerView = this.playerView;
                int i = RoPlayerView.DEFAULT_FLAGS;
                roPlayerView.updateSkipButton(false);
                roPlayerView.postDelayed(roPlayerView.hideControlsRunnable, 1000L);
                return;
            default:
                this.playerView.invalidate();
                return;
        }
    }
}
