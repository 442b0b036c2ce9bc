/*
 * Routes input and player events to an RoControlView. With a player attached, clicks are
 * dispatched by view id: one id toggles play/pause, one opens options, one runs the intro/outro
 * skip logic, and every other click pauses the player, forwards to the matching
 * ControlActionListener callback and resets the control view to its non-compact layout. Handled
 * clicks and popup dismissals refresh the view's hideAction, and onEvents refreshes only the parts
 * of the view whose related player events occurred.
 */
package app.player.ui;

import android.view.View;
import android.view.ViewParent;
import android.widget.PopupWindow;

import androidx.media3.common.Player;
import androidx.media3.common.util.Util;

import com.lanvibex.android.tv.view.ro.RoControlView;
import com.lanvibex.android.tv.view.ro.RoPlayerView;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ControlViewListener implements Player.Listener, View.OnClickListener, PopupWindow.OnDismissListener {
    public final RoControlView controlView;

    public ControlViewListener(RoControlView roControlView) {
        this.controlView = roControlView;
    }

    @Override
    public final void onClick(View view) {
        RoControlView roControlView = this.controlView;
        // A click with no player attached does nothing at all, not even the hideAction refresh
        // below.
        Player player = roControlView.getPlayer();
        if (player != null) {
            roControlView.hideAction.refresh();
            Integer num;
            // A null view has a null id, which matches no button. It reaches the final branch: the
            // player pauses and the overlay is reset.
            if (view != null) {
                num = view.getId();
            } else {
                num = null;
            }
            // handled starts true; only the play/pause branch can set it to false.
            boolean handled = true;
            if (num == null || num.intValue() != 2131362104) {
                if (num == null || num.intValue() != 2131362208) {
                    OverlayMode force = OverlayMode.FORCE;
                    if (num == null || num.intValue() != 2131361912) {
                        // Any id outside the three tested above pauses playback first, including
                        // ids that match none of the callbacks below, so an unrecognised click
                        // still pauses and resets the layout.
                        player.pause();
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
                                        if (clickedId != null && clickedId.intValue() == 2131361932) {
                                            // skipButtonState is set to FORCE only when the
                                            // control view sits directly inside an RoPlayerView;
                                            // the listener callback runs either way.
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
                                            // controlActionListener may be null; each callback is
                                            // then skipped, but the pause and the layout reset
                                            // below still apply.
                                            ControlActionListener playerScreen = roControlView.controlActionListener;
                                            if (playerScreen != null) {
                                                playerScreen.onSkipToNext();
                                            }
                                        }
                                    } else {
                                        ControlActionListener playerScreen = roControlView.controlActionListener;
                                        if (playerScreen != null) {
                                            playerScreen.onShowPlayerSettings();
                                        }
                                    }
                                } else {
                                    ControlActionListener playerScreen = roControlView.controlActionListener;
                                    if (playerScreen != null) {
                                        playerScreen.onShowTrackSelection();
                                    }
                                }
                            } else {
                                ControlActionListener playerScreen = roControlView.controlActionListener;
                                if (playerScreen != null) {
                                    playerScreen.onShowTracks();
                                }
                            }
                        } else {
                            ControlActionListener playerScreen = roControlView.controlActionListener;
                            if (playerScreen != null) {
                                playerScreen.onShowSettings();
                            }
                        }
                        // Shared tail of the pause branch: whichever callback ran, or none, the
                        // view returns to its non-compact time bar with the dpad overlay and seek
                        // list hidden and the play/pause controls shown.
                        roControlView.setBackgroundResource(2131230861);
                        roControlView.dpadOverlay.setVisibility(8);
                        roControlView.seekDpadRecyclerView.setVisibility(8);
                        roControlView.playPauseTextView.setVisibility(View.VISIBLE);
                        roControlView.playPauseButton.setVisibility(View.VISIBLE);
                        roControlView.timeBar.setCompact(false);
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
                        // The skip button is updated before the position checks, so this happens
                        // even when neither skip applies.
                        parentView.updateSkipButton(true);
                    }
                    Pair<Long, Long> introData = roControlView.getIntro();
                    Long introEnd;
                    if (introData != null) {
                        introEnd = introData.getSecond();
                    } else {
                        introEnd = null;
                    }
                    // The intro skip applies while the position is at or before the intro end: seek
                    // to the end time, then play.
                    if (introEnd != null && player.getCurrentPosition() <= introEnd) {
                        long longValue = introEnd;
                        player.seekTo(longValue);
                        player.play();
                        // onSkipped follows each successful seek and also the fall-through to the
                        // next item, but not a click where no skip applied.
                        roControlView.onSkipped();
                        return;
                    }
                    // Outro check applies only past the outro start. Example: outro (600000,
                    // 650000) at position 610000 seeks to 650000 and plays; with an end not after
                    // the start, e.g. (600000, 600000), the skip button is forced and onSkipToNext
                    // is called instead. At or before the start nothing happens.
                    Pair<Long, Long> outroData = roControlView.getOutro();
                    if (outroData != null) {
                        long longValue = outroData.getFirst();
                        if (player.getCurrentPosition() > longValue) {
                            Pair<Long, Long> outroData2 = roControlView.getOutro();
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
                            ControlActionListener playerScreen = roControlView.controlActionListener;
                            if (playerScreen != null) {
                                playerScreen.onSkipToNext();
                            }
                            roControlView.onSkipped();
                        }
                    }
                } else {
                    // D2.g.d(view, true) stood here: an R8-merged helper whose body is in no file.
                    ControlActionListener playerScreen = roControlView.controlActionListener;
                    if (playerScreen != null) {
                        playerScreen.onShowOptions();
                    }
                }
            } else {
                // handled comes from handlePlayButtonAction, or from whether COMMAND_PLAY_PAUSE
                // held. It decides, together with playWhenReady, whether a pause task is scheduled.
                if (Util.shouldShowPlayButton(player, roControlView.showPlayButtonIfSuppressed)) {
                    // handlePlayButtonAction reports whether it performed the play action; when
                    // the play button would not show, the branch pauses instead if
                    // COMMAND_PLAY_PAUSE is available.
                    handled = Util.handlePlayButtonAction(player);
                } else {
                    if (player.isCommandAvailable(Player.COMMAND_PLAY_PAUSE)) {
                        player.pause();
                    } else {
                        handled = false;
                    }
                }
                // Trace: pausing through the else branch leaves playWhenReady false, so
                // onPausedByUser fires; when pausing is unavailable, handled is false and nothing
                // is reported.
                if (handled && !player.getPlayWhenReady()) {
                    ControlActionListener playerScreen = roControlView.controlActionListener;
                    if (playerScreen != null) {
                        // The pause task is launched only for the current stream's open
                        // pausePlay, after pausePlay.after.
                        playerScreen.onPausedByUser();
                    }
                }
            }
        }
    }

    @Override
    public final void onDismiss() {
        // Closing a popup counts as interaction: it refreshes hideAction just as a handled click
        // does.
        this.controlView.hideAction.refresh();
    }

    @Override
    public final void onEvents(Player player, Player.Events events) {
        Intrinsics.checkNotNullParameter(player, "player");
        // Each check asks whether any listed event code occurred in this batch and refreshes only
        // the matching part of the view; code 13 appears in all four update checks, so it triggers
        // every refresh.
        if (events.containsAny(4, 5, 13)) {
            this.controlView.updatePlayPauseButton();
        }
        if (events.containsAny(4, 5, 7, 13)) {
            this.controlView.updateProgress();
        }
        if (events.containsAny(8, 9, 11, 0, 16, 17, 13)) {
            this.controlView.updateTimeBarEnabled();
        }
        if (events.containsAny(11, 0, 13)) {
            this.controlView.updateTimeline();
        }
        events.containsAny(2, 13);
    }

}
