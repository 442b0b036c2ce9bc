package app.player.ui;

import android.animation.AnimatorSet;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewParent;

import app.history.PlayerViewModel;
import app.history.SkipToNext;
import app.player.animation.UxAnimator;

import com.lanvibex.android.tv.screen.player.PlayerActivity;
import com.lanvibex.android.tv.view.ro.RoControlView;
import com.lanvibex.android.tv.view.ro.RoPlayerView;

import g7.i_2;

import L0.l_2;

import o0.E_2;
import o0.F_2;
import o0.G_2;
import o0.H;
import o0.I;
import o0.J_2;
import o0.K_2;
import o0.X_2;
import o0.b0_2;
import o0.z_2;

import O7.b_2;

import Q6.h_2;

import q0.c_2;

import r0.w_2;

import w0.B_2;
import w0.n_2;

import java.util.List;

/**
 * Handles surface sync, skip and background clicks, buffering, video size and cues for one player
 * view.
 */
public final class PlayerViewListener implements I, View.OnClickListener, CaptionSize {
    public final RoPlayerView playerView;

    public PlayerViewListener(RoPlayerView roPlayerView) {
        this.playerView = roPlayerView;
    }

    @Override
    public final void B(int first, int second) {
        RoPlayerView roPlayerView = this.playerView;
        SurfaceView surfaceView = roPlayerView.getSurfaceView();
        // A sync is scheduled only when w_2.a equals 34 and a sync holder exists. Otherwise size
        // changes are not synced here.
        if (w_2.a == 34) {
            SurfaceSyncHolder surfaceSyncHolder = roPlayerView.surfaceDrawHelper;
            if (surfaceSyncHolder != null) {
                surfaceSyncHolder.scheduleSync(roPlayerView.handler, surfaceView, new PlayerViewRunnable(roPlayerView, 1));
            }
        }
    }

    @Override
    public final void D(z_2 value) {
    }

    @Override
    public final void E(boolean enabled) {
    }

    @Override
    public final void a(int value) {
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c(int value) {
    }

    @Override
    public final void e(G_2 value) {
    }

    @Override
    public final void g(o0.w_2 value, int reason) {
    }

    @Override
    public final void h(E_2 value) {
    }

    @Override
    public final void i(boolean enabled) {
    }

    @Override
    public final void j(boolean enabled) {
    }

    @Override
    public final void k(l_2 value) {
    }

    @Override
    public final void l(List list) {
    }

    @Override
    public final void m(int value, boolean enabled) {
    }

    @Override
    public final void o(X_2 value) {
    }

    @Override
    public final void onClick(View view) {
        RoPlayerView roPlayerView = this.playerView;
        // Same intro, outro and next-item logic as the control view's skip button, but onSkipped
        // is never called from here.
        if (view != null && view.getId() == 2131361952) {
            roPlayerView.updateSkipButton(true);
            K_2 player = roPlayerView.player;
            if (player != null) {
                h_2 introData = roPlayerView.getController().getIntro();
                Long introEnd;
                if (introData != null) {
                    introEnd = (Long) introData.z;
                } else {
                    introEnd = null;
                }
                // The intro skip applies while the position is at or before the intro end.
                if (introEnd != null && ((B_2) player).m1() <= introEnd) {
                    long longValue = introEnd;
                    b_2 basePlayer = (b_2) player;
                    basePlayer.X0(5, longValue);
                    basePlayer.V0();
                    return;
                }
                h_2 outroData = roPlayerView.getController().getOutro();
                if (outroData != null) {
                    long longValue = ((Number) outroData.y).longValue();
                    if (((B_2) player).m1() > longValue) {
                        h_2 outroData2 = roPlayerView.getController().getOutro();
                        Long outroEnd;
                        if (outroData2 != null) {
                            outroEnd = (Long) outroData2.z;
                        } else {
                            outroEnd = null;
                        }
                        // The outro end must be greater than y. Otherwise playback falls through
                        // to the next item.
                        if (outroEnd != null && outroEnd > longValue) {
                            long longValue1 = outroEnd;
                            b_2 basePlayer = (b_2) player;
                            basePlayer.X0(5, longValue1);
                            basePlayer.V0();
                            return;
                        }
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
                        PlayerScreen playerScreen = roControlView2.playerHost;
                        if (playerScreen != null) {
                            PlayerViewModel viewModel = ((PlayerActivity) playerScreen).getViewModel();
                            viewModel.restartPlayback();
                            viewModel.launch(true, new SkipToNext(viewModel, null));
                            return;
                        }
                    }
                }
            }
        } else {
            int i = RoPlayerView.DEFAULT_FLAGS;
            RoControlView roControlView = roPlayerView.controller;
            if (roPlayerView.player != null) {
                // A first click shows the controller. A click while it is fully visible starts
                // hiding, unless it is already hiding or hidden.
                if (!roControlView.isFullyVisible()) {
                    roPlayerView.showController(true, false);
                    return;
                }
                UxAnimator uxAnimator = roControlView.hideAction;
                UxState state = (UxState) uxAnimator.state;
                // The pending hideRunnable is removed first so it does not start the hide
                // animation a second time.
                if (state != UxState.UX_STATE_ANIMATING_HIDE && state != UxState.UX_STATE_NONE_VISIBLE) {
                    ((RoControlView) uxAnimator.controlView).removeCallbacks((UxStateRunnable) uxAnimator.hideRunnable);
                    ((AnimatorSet) uxAnimator.hideAnimator).start();
                }
            }
        }
    }

    @Override
    public final void p(int value, boolean enabled) {
        int i = RoPlayerView.DEFAULT_FLAGS;
        RoPlayerView roPlayerView = this.playerView;
        // A change here refreshes the buffering indicator and lets showController decide
        // visibility without forcing it.
        roPlayerView.updateBufferingVisibility();
        roPlayerView.showController(false, false);
    }

    @Override
    public final void q(b0_2 videoSize) {
        i_2.f(videoSize, "videoSize");
        // Sizes equal to b0_2.d are ignored. The aspect ratio is updated only with a player whose
        // r1() is not 1.
        if (!videoSize.equals(b0_2.d)) {
            RoPlayerView roPlayerView = this.playerView;
            K_2 player = roPlayerView.player;
            if (player != null) {
                if (!(player != null && ((B_2) player).r1() == 1)) {
                    roPlayerView.updateAspectRatio();
                }
            }
        }
    }

    @Override
    public final void r(o0.B_2 value) {
    }

    @Override
    public final void s(c_2 cueGroup) {
        i_2.f(cueGroup, "cueGroup");
        RoPlayerView roPlayerView = this.playerView;
        // With dual subtitles on, cues are not forwarded to the subtitle view here.
        if (!roPlayerView.dualSubEnabled) {
            roPlayerView.getSubtitleView().setCues(cueGroup.a);
        }
    }

    @Override
    public final void t(int value) {
    }

    @Override
    public final void v(int state) {
        RoPlayerView roPlayerView = this.playerView;
        // State 3 resets the skip button and reposts the hide runnable; removing it first leaves
        // only one pending. State 4 cancels it. Other states leave it as it is.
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
        K_2 player = roPlayerView.player;
        n_2 error;
        if (player != null) {
            B_2 exoPlayer = (B_2) player;
            // N1 runs before D0.f is read. The error view is only ever hidden here, never shown.
            exoPlayer.N1();
            error = exoPlayer.D0.f;
        } else {
            error = null;
        }
        if (error == null) {
            roPlayerView.errorMessageView.setVisibility(8);
        }
        roPlayerView.showController(false, false);
    }

    @Override
    public final void w(F_2 value) {
    }

    @Override
    public final void x(E_2 value) {
    }

    @Override
    public final void y(B_2 player, H events) {
    }

    @Override
    public final void z(int value, J_2 oldValue, J_2 newValue) {
    }
}
