/*
 * Coroutine block that receives a SingleUseValue holding a PlayerEvent and updates the player
 * activity for that event. l() builds a fresh copy holding the value, and k() runs that copy's
 * p(). PLAY and PAUSE set the loading state and pass the selected server's preview to the
 * thumbnail adapter. PLAY also records an analytics event. RETRY restarts playback from the state
 * saved in the view model, and HIDE_NEXT_EPISODE hides the next-episode button.
 */
package app.history;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import app.analytics.LogAnalyticsEvent;
import app.movie.model.SourceStream;
import app.player.PlayerControls;
import app.ui.adapter.ThumbnailAdapter;
import app.ui.base.SingleUseValue;
import com.lanvibex.android.tv.RoApp;
import com.lanvibex.android.tv.screen.player.PlayerActivity;

public final class PlayerEventCollector extends W6.i_2 implements f7.c_2 {

    public /* synthetic */ Object pendingEvent;
    public final PlayerActivity activity;

    public PlayerEventCollector(PlayerActivity activity, U6.c_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object k(Object value, Object completion) {
        return ((PlayerEventCollector) l((U6.c_2) completion, (SingleUseValue) value)).p(Q6.o_2.a);
    }

    @Override
    public final U6.c_2 l(U6.c_2 continuation, Object value) {
        PlayerEventCollector playerEventCollector = new PlayerEventCollector(this.activity, continuation);
        playerEventCollector.pendingEvent = value;
        return playerEventCollector;
    }

    @Override
    public final Object p(Object result) {
        RoApp roApp;
        boolean firstLoad;
        SingleUseValue singleUseValue = (SingleUseValue) this.pendingEvent;
        Q8.l_2.Q(result);
        PlayerActivity playerActivity = this.activity;
        Q6.l_2 lazy = playerActivity.thumbnailAdapter;
        // When take() returns null, none of the branches run and the block just finishes.
        PlayerEvent playerEvent = (PlayerEvent) singleUseValue.take();
        if (playerEvent != null) {
            // Events are matched by equals() against the PlayerActionType constants, one by one.
            if (playerEvent.equals(PlayerActionType.PLAY)) {
                PlayerActivity.setLoading(playerActivity, true);
                SourceStream findSelectedServer = playerActivity.getViewModel().findSelectedServer();
                // With no selected server the preview step is skipped, but the loading state is
                // still set.
                if (findSelectedServer != null) {
                    ((ThumbnailAdapter) lazy.getValue()).submitSeekSteps(findSelectedServer.preview);
                }
                Application application = playerActivity.getApplication();
                // The analytics event is only logged when the application is a RoApp; otherwise
                // the PLAY handling stops after the preview.
                if (application instanceof RoApp) {
                    roApp = (RoApp) application;
                } else {
                    roApp = null;
                }
                if (roApp != null) {
                    if (playerActivity.getViewModel().isFirstLoad) {
                        firstLoad = true;
                    } else {
                        firstLoad = false;
                    }
                    // 1 for the first load, 2 otherwise
                    Integer num = new Integer((!firstLoad ? 1 : 0) + 1);
                    // The bundle has one entry, ev_play_type, holding the number computed above.
                    Bundle bundle = a.a_2.c(new Q6.h_2("ev_play_type", num));
                    y8.A_2.t((y8.y_2) roApp.applicationScope.getValue(), null, null, new LogAnalyticsEvent("ev_play", bundle, null), 3);
                }
            } else if (playerEvent.equals(PlayerActionType.PAUSE)) {
                PlayerActivity.setLoading(playerActivity, false);
                SourceStream findSelectedServer2 = playerActivity.getViewModel().findSelectedServer();
                if (findSelectedServer2 != null) {
                    ((ThumbnailAdapter) lazy.getValue()).submitSeekSteps(findSelectedServer2.preview);
                }
            } else if (playerEvent.equals(PlayerActionType.RETRY)) {
                int requestCode = PlayerActivity.REQUEST_CODE;
                // Playback restarts with the server, episode and position in milliseconds kept in
                // the view model's playerState, so playback continues from where it stopped.
                playerActivity.getPlayer().play(playerActivity.getViewModel().playerState.server, playerActivity.getViewModel().playerState.episode, playerActivity.getViewModel().playerState.positionMs);
                ((PlayerControls) playerActivity.getController()).refreshControls();
            } else if (playerEvent.equals(PlayerActionType.HIDE_NEXT_EPISODE)) {
                int requestCode = PlayerActivity.REQUEST_CODE;
                View buttonNextEpisode = playerActivity.getLayout().getBinding().buttonNextEpisode;
                g7.i_2.e(buttonNextEpisode, "buttonNextEpisode");
                // 8 is View.GONE, so the button also stops taking layout space.
                buttonNextEpisode.setVisibility(8);
            } else if (!playerEvent.equals(PlayerActionType.NONE)) {
                throw new D2.h_2(0);
            }
        }
        return Q6.o_2.a;
    }
}
