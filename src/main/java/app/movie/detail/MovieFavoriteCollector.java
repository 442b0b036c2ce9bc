package app.movie.detail;

import android.content.Context;

import androidx.constraintlayout.motion.widget.MotionLayout;

import app.ui.base.SingleUseValue;
import app.binding.MainScreenBinding;
import app.dialog.ConfirmDialog;

import com.lanvibex.android.domain.model.Movie;
import com.lanvibex.android.tv.R;
import com.lanvibex.android.tv.screen.movie_detail.MovieDetailFragment;

/**
 * Handles one SingleUseValue holding a PendingAction per call; each event gets its own instance so
 * its captured value is not shared.
 */
public final class MovieFavoriteCollector extends W6.i_2 implements f7.c_2 {

    public Object event;
    public final MovieDetailFragment fragment;

    public MovieFavoriteCollector(U6.c_2 continuation, MovieDetailFragment movieDetailFragment) {
        super(2, continuation);
        this.fragment = movieDetailFragment;
    }

    @Override
    public final U6.c_2 l(U6.c_2 continuation, Object obj) {
        MovieFavoriteCollector movieFavoriteCollector = new MovieFavoriteCollector(continuation, this.fragment);
        movieFavoriteCollector.event = obj;
        return movieFavoriteCollector;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        SingleUseValue singleUseValue = (SingleUseValue) obj;
        MovieFavoriteCollector movieFavoriteCollector = (MovieFavoriteCollector) l((U6.c_2) obj2, singleUseValue);
        Q6.o_2 unit = Q6.o_2.a;
        movieFavoriteCollector.p(unit);
        return unit;
    }

    // Runs the pending action: toggle favorite, open the playlist panel or ask the user to log in.
    @Override
    public final Object p(Object obj) {
        SingleUseValue singleUseValue = (SingleUseValue) this.event;
        Q8.l_2.Q(obj);
        // A null result leaves the screen unchanged; only a value taken here is acted on.
        PendingAction pendingAction = (PendingAction) singleUseValue.take();
        if (pendingAction != null) {
            int ordinal = pendingAction.ordinal();
            MovieDetailFragment movieDetailFragment = this.fragment;
            // Branches on ordinal: 0 INIT does nothing, 1 FAVORITE, 2 PLAYLIST, 3 REQUIRE_LOGIN.
            // Reordering PendingAction changes which branch runs.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        ((BackPressCallback) movieDetailFragment.playbackObserver.getValue()).e(true);
                        MotionLayout motionLayout = ((MainScreenBinding) movieDetailFragment.getBinding()).motionLayout;
                        x.o_2 constraintSet = new x.o_2();
                        constraintSet.f(((MainScreenBinding) movieDetailFragment.getBinding()).motionLayout.t(R.id.layoutPlaylist));
                        constraintSet.t(R.id.rvPlaylist, 0);
                        ((MainScreenBinding) movieDetailFragment.getBinding()).serverList.requestFocus();
                        motionLayout.D(R.id.layoutPlaylist, constraintSet);
                    } else if (ordinal == 3) {
                        Context context = movieDetailFragment.H();
                        // With no context from H() no dialog is shown and the login prompt is
                        // dropped.
                        if (context != null) {
                            String string = context.getResources().getString(R.string.login_dialog_playlist_title);
                            g7.i_2.e(string, "getString(...)");
                            // Type 0 makes confirm navigate to the playlist screen.
                            ArgumentsProvider argumentsProvider = new ArgumentsProvider(movieDetailFragment, 0);
                            String string2 = context.getResources().getString(R.string.return_login);
                            g7.i_2.e(string2, "getString(...)");
                            String string3 = context.getResources().getString(R.string.cancel);
                            g7.i_2.e(string3, "getString(...)");
                            ConfirmDialog dialog = new ConfirmDialog(context);
                            dialog.title = "";
                            dialog.message = string;
                            dialog.confirmText = string2;
                            dialog.cancelText = string3;
                            dialog.onConfirm = argumentsProvider;
                            // Cancel runs a no-op that returns Unit.
                            dialog.onCancel = UnitResult.INSTANCE;
                            dialog.show();
                        }
                    } else {
                        // Any ordinal past REQUIRE_LOGIN throws, so a new enum value needs a
                        // branch here.
                        throw new D2.h_2(0);
                    }
                } else {
                    // The isSeries flag is flipped in the current state first, and the same
                    // newValue goes to the task and to setFavoriteState so the three stay in step.
                    boolean newValue = !((Movie) movieDetailFragment.getPlaybackViewModel().movieFlow.state.getValue()).isSeries;
                    ((Movie) movieDetailFragment.getPlaybackViewModel().movieFlow.state.getValue()).isSeries = newValue;
                    MovieDetailViewModel playbackViewModel = movieDetailFragment.getPlaybackViewModel();
                    String str = movieDetailFragment.getMovieViewModel().movie.id;
                    g7.i_2.f(str, "movieId");
                    playbackViewModel.launchWithBlock(true, new FavoriteToggleTask(playbackViewModel, str, newValue, null));
                    movieDetailFragment.setFavoriteState(newValue);
                }
            }
        }
        return Q6.o_2.a;
    }
}
