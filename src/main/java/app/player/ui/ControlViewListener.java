package app.player.ui;

import android.view.View;
import android.view.ViewParent;
import android.widget.PopupWindow;

import app.details.PlayerOptionsDialog;
import app.details.PlayerSettingsDialog;
import app.details.PlayerSettingsFragment;
import app.details.PlayerTrackDialog;
import app.details.TrackSelectionDialogFragment;
import app.history.DelayedLaunchTask;
import app.history.PlayerViewModel;
import app.history.SkipToNext;
import app.movie.model.OptionalConfig;
import app.movie.model.PausePlay;

import com.lanvibex.android.tv.screen.player.PlayerActivity;
import com.lanvibex.android.tv.view.ro.RoControlView;
import com.lanvibex.android.tv.view.ro.RoPlayerView;

import e0.O_2;

import g7.i_2;

import I5.d_2;

import j0.Q_2;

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
import o0.w_2;
import o0.z_2;

import O7.b_2;

import Q6.h_2;

import q0.c_2;

import w0.B_2;

import y8.A_2;

import java.util.List;

/**
 * Listens to player events, clicks and popup dismissal for one control view. Most player callbacks
 * are left empty.
 */
public final class ControlViewListener implements I, View.OnClickListener, PopupWindow.OnDismissListener {
    public final RoControlView controlView;

    public ControlViewListener(RoControlView roControlView) {
        this.controlView = roControlView;
    }

    @Override
    public final void B(int first, int second) {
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
    public final void g(w_2 value, int reason) {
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
        // Nothing happens without an attached player. Every click with a player first refreshes
        // hideAction.
        RoControlView roControlView = this.controlView;
        K_2 player = roControlView.getPlayer();
        if (player != null) {
            roControlView.hideAction.refresh();
            Integer num;
            // A null view has a null id, which matches no button. It reaches the final branch: U0
            // runs and the overlay is reset.
            if (view != null) {
                num = view.getId();
            } else {
                num = null;
            }
            boolean handled = true;
            // Resource ids are compared as raw integers, so they must match the ids in the layout.
            if (num == null || num.intValue() != 2131362104) {
                if (num == null || num.intValue() != 2131362208) {
                    OverlayMode force = OverlayMode.FORCE;
                    if (num == null || num.intValue() != 2131361912) {
                        ((b_2) player).U0();
                        Integer clickedId;
                        if (view != null) {
                            clickedId = view.getId();
                        } else {
                            clickedId = null;
                        }
                        if (clickedId == null || clickedId.intValue() != 2131361938) {
                            if (clickedId == null || clickedId.intValue() != 2131361902) {
                                if (clickedId == null || clickedId.intValue() != 2131361958) {
                                    if (clickedId == null || clickedId.intValue() != 2131361914) {
                                        // This id repeats the outro fallback below: force the skip
                                        // button state, restart playback and launch SkipToNext.
                                        if (clickedId != null && clickedId.intValue() == 2131361932) {
                                            ViewParent parent = roControlView.getParent();
                                            RoPlayerView parentView;
                                            if (parent instanceof RoPlayerView) {
                                                parentView = (RoPlayerView) parent;
                                            } else {
                                                parentView = null;
                                            }
                                            if (parentView != null) {
                                                parentView.skipButtonState = force;
                                            }
                                            PlayerScreen playerScreen = roControlView.playerHost;
                                            if (playerScreen != null) {
                                                PlayerViewModel viewModel = ((PlayerActivity) playerScreen).getViewModel();
                                                viewModel.restartPlayback();
                                                viewModel.launch(true, new SkipToNext(viewModel, null));
                                            }
                                        }
                                    } else {
                                        PlayerScreen playerScreen = roControlView.playerHost;
                                        if (playerScreen != null) {
                                            d_2 screen = (PlayerActivity) playerScreen;
                                            O_2 fragmentManager = screen.j();
                                            i_2.e(fragmentManager, "getSupportFragmentManager(...)");
                                            String tag = PlayerSettingsFragment.TAG;
                                            // A dialog is shown only when no fragment with its tag
                                            // exists yet, so repeated clicks never stack a second
                                            // copy.
                                            if (fragmentManager.D(tag) == null) {
                                                new PlayerSettingsFragment(0).z0(fragmentManager, tag);
                                            }
                                        }
                                    }
                                } else {
                                    PlayerScreen playerScreen = roControlView.playerHost;
                                    if (playerScreen != null) {
                                        d_2 screen = (PlayerActivity) playerScreen;
                                        O_2 fragmentManager = screen.j();
                                        i_2.e(fragmentManager, "getSupportFragmentManager(...)");
                                        String tag = TrackSelectionDialogFragment.TAG;
                                        if (fragmentManager.D(tag) == null) {
                                            new TrackSelectionDialogFragment(0).z0(fragmentManager, tag);
                                        }
                                    }
                                }
                            } else {
                                PlayerScreen playerScreen = roControlView.playerHost;
                                if (playerScreen != null) {
                                    d_2 screen = (PlayerActivity) playerScreen;
                                    O_2 fragmentManager = screen.j();
                                    i_2.e(fragmentManager, "getSupportFragmentManager(...)");
                                    String tag = PlayerTrackDialog.TAG;
                                    if (fragmentManager.D(tag) == null) {
                                        new PlayerTrackDialog(0).z0(fragmentManager, tag);
                                    }
                                }
                            }
                        } else {
                            PlayerScreen playerScreen = roControlView.playerHost;
                            if (playerScreen != null) {
                                d_2 screen = (PlayerActivity) playerScreen;
                                O_2 fragmentManager = screen.j();
                                i_2.e(fragmentManager, "getSupportFragmentManager(...)");
                                String tag = PlayerSettingsDialog.TAG;
                                if (fragmentManager.D(tag) == null) {
                                    new PlayerSettingsDialog(0).z0(fragmentManager, tag);
                                }
                            }
                        }
                        // After any of these buttons the overlay returns to its default layout.
                        // The dpad overlay and seek list are hidden (8 is View.GONE) and
                        // play/pause is shown again.
                        roControlView.setBackgroundResource(2131230861);
                        roControlView.dpadOverlay.setVisibility(8);
                        roControlView.seekDpadRecyclerView.setVisibility(8);
                        roControlView.playPauseTextView.setVisibility(View.VISIBLE);
                        roControlView.playPauseButton.setVisibility(View.VISIBLE);
                        roControlView.timeBar.b(false);
                        return;
                    }
                    // Skip button: jump past the intro, past the outro, or on to the next item
                    ViewParent parent = roControlView.getParent();
                    RoPlayerView parentView;
                    if (parent instanceof RoPlayerView) {
                        parentView = (RoPlayerView) parent;
                    } else {
                        parentView = null;
                    }
                    if (parentView != null) {
                        // The parent is updated only when this control view sits directly inside a
                        // RoPlayerView.
                        parentView.updateSkipButton(true);
                    }
                    h_2 introData = roControlView.getIntro();
                    Long introEnd;
                    if (introData != null) {
                        introEnd = (Long) introData.z;
                    } else {
                        introEnd = null;
                    }
                    // The intro skip applies while the position m1() is at or before the intro
                    // end. X0 receives 5 and the end time, then V0 runs.
                    if (introEnd != null && ((B_2) player).m1() <= introEnd) {
                        long longValue = introEnd;
                        b_2 basePlayer = (b_2) player;
                        basePlayer.X0(5, longValue);
                        basePlayer.V0();
                        // onSkipped runs only on paths that acted. With no outro data, or a
                        // position not past its y value, the click changes nothing else.
                        roControlView.onSkipped();
                        return;
                    }
                    h_2 outroData = roControlView.getOutro();
                    if (outroData != null) {
                        // y is the lower bound and z the upper bound. Example: y=1,200,000,
                        // z=1,290,000, position 1,250,000 seeks to 1,290,000.
                        long longValue = ((Number) outroData.y).longValue();
                        if (((B_2) player).m1() > longValue) {
                            h_2 outroData2 = roControlView.getOutro();
                            Long outroEnd;
                            if (outroData2 != null) {
                                outroEnd = (Long) outroData2.z;
                            } else {
                                outroEnd = null;
                            }
                            // A missing z, or a z not greater than y, leaves no span to seek over,
                            // so playback moves on to the next item instead.
                            if (outroEnd != null && outroEnd > longValue) {
                                long longValue1 = outroEnd;
                                b_2 basePlayer = (b_2) player;
                                basePlayer.X0(5, longValue1);
                                basePlayer.V0();
                                roControlView.onSkipped();
                                return;
                            }
                            ViewParent parent2 = roControlView.getParent();
                            RoPlayerView parentView2;
                            if (parent2 instanceof RoPlayerView) {
                                parentView2 = (RoPlayerView) parent2;
                            } else {
                                parentView2 = null;
                            }
                            if (parentView2 != null) {
                                parentView2.skipButtonState = force;
                            }
                            PlayerScreen playerScreen = roControlView.playerHost;
                            if (playerScreen != null) {
                                PlayerViewModel viewModel = ((PlayerActivity) playerScreen).getViewModel();
                                viewModel.restartPlayback();
                                viewModel.launch(true, new SkipToNext(viewModel, null));
                            }
                            roControlView.onSkipped();
                        }
                    }
                } else {
                    D2.g.d(view, true);
                    PlayerScreen playerScreen = roControlView.playerHost;
                    if (playerScreen != null) {
                        // The options dialog works on the activity's player and does not restore
                        // the overlay layout the way the other dialogs do.
                        PlayerActivity playerActivity = (PlayerActivity) playerScreen;
                        ((b_2) playerActivity.getPlayer()).U0();
                        playerActivity.prepareForDialog();
                        playerActivity.getViewModel().restartPlayback();
                        O_2 fragmentManager = playerActivity.j();
                        i_2.e(fragmentManager, "getSupportFragmentManager(...)");
                        String tag = PlayerOptionsDialog.TAG;
                        if (fragmentManager.D(tag) == null) {
                            new PlayerOptionsDialog(0).z0(fragmentManager, tag);
                            return;
                        }
                    }
                }
            } else {
                // handled comes from E, or from whether O0(1) held. It decides, together with
                // q1(), whether a pause task is scheduled.
                if (r0.w_2.W(player, roControlView.showPlayButtonIfSuppressed)) {
                    handled = r0.w_2.E(player);
                } else {
                    b_2 basePlayer = (b_2) player;
                    if (basePlayer.O0(1)) {
                        basePlayer.U0();
                    } else {
                        handled = false;
                    }
                }
                if (handled && !((B_2) player).q1()) {
                    PlayerScreen playerScreen = roControlView.playerHost;
                    if (playerScreen != null) {
                        PlayerActivity playerActivity = (PlayerActivity) playerScreen;
                        OptionalConfig config = playerActivity.getViewModel().currentStream();
                        if (config != null) {
                            PausePlay pausePlay = config.pausePlay;
                            // The pause task is launched only for the current stream's open
                            // pausePlay whose path passes the w0 check. It waits pausePlay.after
                            // before running.
                            if (pausePlay.isOpen && !w8.h_2.w0(pausePlay.path)) {
                                long after = pausePlay.after;
                                boolean isImg = pausePlay.isImg;
                                A_2.t(Q_2.e(playerActivity), null, null, new DelayedLaunchTask(after, null, playerActivity, isImg), 3);
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onDismiss() {
        // Dismissing a popup refreshes hideAction, the same as any click does.
        this.controlView.hideAction.refresh();
    }

    @Override
    public final void p(int value, boolean enabled) {
    }

    @Override
    public final void q(b0_2 videoSize) {
    }

    @Override
    public final void r(o0.B_2 value) {
    }

    @Override
    public final void s(c_2 cueGroup) {
    }

    @Override
    public final void t(int value) {
    }

    @Override
    public final void v(int state) {
    }

    @Override
    public final void w(F_2 value) {
    }

    @Override
    public final void x(E_2 value) {
    }

    @Override
    public final void y(B_2 player, H events) {
        i_2.f(player, "player");
        // Each update runs only when the batch holds one of its listed event codes. Code 13
        // appears in every group.
        if (events.a(4, 5, 13)) {
            this.controlView.updatePlayPauseButton();
        }
        if (events.a(4, 5, 7, 13)) {
            this.controlView.updateProgress();
        }
        if (events.a(8, 9, 11, 0, 16, 17, 13)) {
            this.controlView.updateTimeBarEnabled();
        }
        if (events.a(11, 0, 13)) {
            this.controlView.updateTimeline();
        }
        events.a(2, 13);
    }

    @Override
    public final void z(int value, J_2 oldValue, J_2 newValue) {
    }
}
