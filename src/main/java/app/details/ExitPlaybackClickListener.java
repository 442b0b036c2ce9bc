/*
 * Handles two click actions for a PlayerOptionsDialog, chosen by which. Code 0 leaves playback: it
 * turns two player values into a whole percent, sends it with an exit event through the
 * application's component holder, and finishes the player activity. Any other code tells the
 * player view model the options were dismissed, then closes the dialog.
 */
package app.details;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import app.di.LoadQueryCoroutine;
import app.history.PlayerViewModel;
import com.lanvibex.android.tv.RoApp;
import com.lanvibex.android.tv.screen.player.PlayerActivity;

public final class ExitPlaybackClickListener implements View.OnClickListener {
    public final int which;
    public final PlayerOptionsDialog owner;

    public ExitPlaybackClickListener(PlayerOptionsDialog playerOptionsDialog, int which) {
        this.which = which;
        this.owner = playerOptionsDialog;
    }

    @Override
    public final void onClick(View view) {
        PlayerOptionsDialog dialog = this.owner;
        switch (which) {
            case 0: {
                String tag = PlayerOptionsDialog.TAG;

                Object screen = dialog.getActivity();
                // If the host is not a PlayerActivity, the cast yields null and the click does
                // nothing.
                PlayerActivity activity = (PlayerActivity) (screen instanceof PlayerActivity ? screen : null);

                if (activity != null) {
                    ExoPlayer player = activity.getPlayer();
                    Object result;
                    try {
                        w0.B_2 impl = (w0.B_2) player;
                        // The first value is made a double before dividing, so 30000 over 120000
                        // gives 25.0. A zero divisor gives infinity or NaN instead of throwing,
                        // and any throwable raised here is caught and wrapped.
                        result = (double) impl.m1() / impl.M0() * 100;
                    } catch (Throwable th) {
                        result = Q8.l_2.k(th);
                    }

                    Double fallback = 0.0;
                    // A wrapped failure becomes 0.0. The long cast truncates, so 25.9 gives 25,
                    // NaN gives 0 and positive infinity gives Long.MAX_VALUE.
                    long playPercent = (long) ((Number) (result instanceof Q6.i_2 ? fallback : result)).doubleValue();

                    Application application = activity.getApplication();

                    RoApp roApp = (application instanceof RoApp ? (RoApp) application : null);
                    if (roApp != null) {
                        String eventName = "ev_exit_play";
                        Long percent = playPercent;
                        Bundle bundle = a.a_2.c(new Q6.h_2("ev_play_percent", percent));
                        y8.A_2.t((y8.y_2) roApp.componentHolder.getValue(), null, null, new LoadQueryCoroutine(eventName, bundle, null), 3);
                    }

                    // The activity finishes even when the application is not a RoApp and no event
                    // is sent.
                    activity.finish();
                }
                return;
            }
            default:
                ((PlayerViewModel) dialog.playerViewModel.getValue()).onOptionsDismissed();
                dialog.dismiss();
                return;
        }
    }
}
