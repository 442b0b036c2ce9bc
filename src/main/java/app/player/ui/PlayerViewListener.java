/*
 * Relays player and view events to an RoPlayerView. Clicks on one id run the intro/outro skip
 * logic against the controller's ranges; any other click, with a player attached, shows the
 * controller if it is not fully visible or starts its hide animation. Playback, play-when-ready
 * and video-size changes refresh buffering, the error view, aspect ratio and the controller, cues
 * go to the subtitle view unless dual subtitles are on, and surface resizes may schedule a surface
 * sync.
 */
package app.player.ui;

import android.animation.AnimatorSet;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewParent;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Util;

import app.player.animation.UxAnimator;

import com.lanvibex.android.tv.view.ro.RoControlView;
import com.lanvibex.android.tv.view.ro.RoPlayerView;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerViewListener implements Player.Listener, View.OnClickListener, VisibilityListener {
    public final RoPlayerView playerView;

    public PlayerViewListener(RoPlayerView roPlayerView) {
        this.playerView = roPlayerView;
    }

    @Override
    public final void onSurfaceSizeChanged(int first, int second) {
        RoPlayerView roPlayerView = this.playerView;
        SurfaceView surfaceView = roPlayerView.getSurfaceView();
        // A sync is scheduled only on SDK 34 and a sync holder exists. Otherwise size
        // changes are not synced here.
        if (Util.SDK_INT == 34) {
            SurfaceSyncHolder surfaceSyncHolder = roPlayerView.surfaceDrawHelper;
            if (surfaceSyncHolder != null) {
                // Kind 1 of PlayerViewRunnable just invalidates the player view; it is handed to
                // scheduleSync, which posts a SurfaceSyncTask on roPlayerView.handler.
                surfaceSyncHolder.scheduleSync(roPlayerView.handler, surfaceView, new PlayerViewRunnable(roPlayerView, 1));
            }
        }
    }

    @Override
    public final void onClick(View view) {
        RoPlayerView roPlayerView = this.playerView;
        if (view != null && view.getId() == 2131361952) {
            // Unlike the control view's skip path, this one never calls onSkipped, and it does
            // nothing further when no player is attached.
            roPlayerView.updateSkipButton(true);
            Player player = roPlayerView.getPlayer();
            if (player != null) {
                Pair<Long, Long> introData = roPlayerView.getController().getIntro();
                Long introEnd;
                if (introData != null) {
                    introEnd = introData.getSecond();
                } else {
                    introEnd = null;
                }
                if (introEnd != null && player.getCurrentPosition() <= introEnd) {
                    long longValue = introEnd;
                    player.seekTo(longValue);
                    player.play();
                    return;
                }
                Pair<Long, Long> outroData = roPlayerView.getController().getOutro();
                if (outroData != null) {
                    long longValue = outroData.getFirst();
                    // Same rules as the control view: intro (0, 90000) at position 45000 seeks to
                    // 90000; past the outro start the player seeks to the outro end when that end
                    // is later than the start, otherwise onSkipToNext is requested with the skip
                    // button forced.
                    if (player.getCurrentPosition() > longValue) {
                        Pair<Long, Long> outroData2 = roPlayerView.getController().getOutro();
                        Long outroEnd;
                        if (outroData2 != null) {
                            outroEnd = outroData2.getSecond();
                        } else {
                            outroEnd = null;
                        }
                        if (outroEnd != null && outroEnd > longValue) {
                            long longValue1 = outroEnd;
                            player.seekTo(longValue1);
                            player.play();
                            return;
                        }
                        // FORCE is set through the controller's parent, and only when that parent
                        // is an RoPlayerView, rather than on playerView directly.
                        RoControlView roControlView2 = roPlayerView.getController();
                        ViewParent parent = roControlView2.getParent();
                        RoPlayerView parentView;
                        if (parent instanceof RoPlayerView) {
                            parentView = (RoPlayerView) parent;
                        } else {
                            parentView = null;
                        }
                        if (parentView != null) {
                            parentView.skipButtonState = OverlayMode.FORCE;
                        }
                        ControlActionListener playerScreen = roControlView2.controlActionListener;
                        if (playerScreen != null) {
                            playerScreen.onSkipToNext();
                            return;
                        }
                    }
                }
            }
        } else {
            int i = RoPlayerView.DEFAULT_FLAGS;
            RoControlView roControlView = roPlayerView.getController();
            if (roPlayerView.getPlayer() != null) {
                // A tap while the controller is not fully visible shows it; a tap while fully
                // visible cancels the queued hideRunnable and starts hideAnimator, unless a hide
                // is already running or finished.
                if (!roControlView.isFullyVisible()) {
                    roPlayerView.showController(true, false);
                    return;
                }
                UxAnimator uxAnimator = roControlView.hideAction;
                UxState state = uxAnimator.state;
                if (state != UxState.UX_STATE_ANIMATING_HIDE && state != UxState.UX_STATE_NONE_VISIBLE) {
                    ((RoControlView) uxAnimator.controlView).removeCallbacks((UxStateRunnable) uxAnimator.hideRunnable);
                    ((AnimatorSet) uxAnimator.hideAnimator).start();
                }
            }
        }
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        int i = RoPlayerView.DEFAULT_FLAGS;
        RoPlayerView roPlayerView = this.playerView;
        // Any play-when-ready change, whatever the reason, refreshes the buffering indicator and
        // re-evaluates the controller.
        roPlayerView.updateBufferingVisibility();
        roPlayerView.showController(false, false);
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        Intrinsics.checkNotNullParameter(videoSize, "videoSize");
        // Unknown sizes are ignored. The aspect ratio is updated only with a player that is not
        // idle.
        if (!videoSize.equals(VideoSize.UNKNOWN)) {
            RoPlayerView roPlayerView = this.playerView;
            Player player = roPlayerView.getPlayer();
            if (player != null) {
                if (!(player != null && player.getPlaybackState() == Player.STATE_IDLE)) {
                    roPlayerView.updateAspectRatio();
                }
            }
        }
    }

    @Override
    public final void onCues(CueGroup cueGroup) {
        Intrinsics.checkNotNullParameter(cueGroup, "cueGroup");
        RoPlayerView roPlayerView = this.playerView;
        // With dual subtitles enabled the cue group is dropped here.
        if (!roPlayerView.getDualSubEnabled()) {
            roPlayerView.getSubtitleView().setCues(cueGroup.cues);
        }
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        RoPlayerView roPlayerView = this.playerView;
        // State 3 resets the skip overlay to GONE and reposts hideControlsRunnable, removing it
        // first so only one copy is queued; state 4 only cancels it. Every state then updates
        // buffering, the error view and the controller.
        if (state != 3) {
            if (state == 4) {
                roPlayerView.removeCallbacks(roPlayerView.hideControlsRunnable);
            }
        } else {
            roPlayerView.skipButtonState = OverlayMode.GONE;
            roPlayerView.removeCallbacks(roPlayerView.hideControlsRunnable);
            roPlayerView.post(roPlayerView.hideControlsRunnable);
        }
        int i = RoPlayerView.DEFAULT_FLAGS;
        roPlayerView.updateBufferingVisibility();
        Player player = roPlayerView.getPlayer();
        PlaybackException error;
        if (player != null) {
            // The error view is only ever hidden here, never shown.
            error = player.getPlayerError();
        } else {
            error = null;
        }
        if (error == null) {
            roPlayerView.errorMessageView.setVisibility(8);
        }
        roPlayerView.showController(false, false);
    }

}
