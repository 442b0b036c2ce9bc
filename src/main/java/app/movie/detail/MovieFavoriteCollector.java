/*
 * Consumes one-shot PendingAction values for the movie detail screen. invoke uses create to build
 * a fresh copy holding the incoming SingleUseValue, then runs invokeSuspend on it at once.
 * invokeSuspend takes the value and acts on its ordinal. FAVORITE flips the favourite flag,
 * PLAYLIST opens the playlist panel and focuses the server list, and REQUIRE_LOGIN shows a confirm
 * dialog. INIT and a null take() result change nothing.
 */
package app.movie.detail;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.constraintlayout.motion.widget.MotionLayout;

import app.ui.base.SingleUseValue;
import app.binding.MainScreenBinding;
import app.dialog.ConfirmDialog;
import androidx.constraintlayout.widget.ConstraintSet;
import kotlin.NoWhenBranchMatchedException;

import com.lanvibex.android.domain.model.Movie;
import com.lanvibex.android.tv.R;
import com.lanvibex.android.tv.screen.movie_detail.MovieDetailFragment;

public final class MovieFavoriteCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the SingleUseValue for this run; create sets it before invokeSuspend reads it.
     */
    public Object event;
    public final MovieDetailFragment fragment;

    public MovieFavoriteCollector(Continuation continuation, MovieDetailFragment movieDetailFragment) {
        super(2, continuation);
        this.fragment = movieDetailFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MovieFavoriteCollector movieFavoriteCollector = new MovieFavoriteCollector(continuation, this.fragment);
        movieFavoriteCollector.event = obj;
        return movieFavoriteCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SingleUseValue singleUseValue = (SingleUseValue) obj;
        // Each delivery runs on its own copy, so this instance's event field is never used.
        MovieFavoriteCollector movieFavoriteCollector = (MovieFavoriteCollector) create(singleUseValue, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        movieFavoriteCollector.invokeSuspend(unit);
        return unit;
    }

    // Runs the pending action: toggle favorite, open the playlist panel or ask the user to log in.
    @Override
    public final Object invokeSuspend(Object obj) {
        SingleUseValue singleUseValue = (SingleUseValue) this.event;
        ResultKt.throwOnFailure(obj);
        // take() is what consumes the value; if it returns null, the whole body is skipped and
        // Unit is returned.
        PendingAction pendingAction = (PendingAction) singleUseValue.take();
        if (pendingAction != null) {
            int ordinal = pendingAction.ordinal();
            MovieDetailFragment movieDetailFragment = this.fragment;
            // Ordinal 0, INIT, passes neither check and falls through to the return with no
            // effect.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        ((BackPressCallback) movieDetailFragment.getBackPressCallback().getValue()).setEnabled(true);
                        // Only the episodeGroup visibility is changed, and every other constraint
                        // is copied from the current expanded set.
                        MotionLayout motionLayout = ((MainScreenBinding) movieDetailFragment.getBinding()).motionLayout;
                        // The playlist panel (groupSelectPlaylist) opens in the expanded set, where
                        // BackPressCallback closes it again.
                        ConstraintSet constraintSet = new ConstraintSet();
                        constraintSet.clone(((MainScreenBinding) movieDetailFragment.getBinding()).motionLayout.getConstraintSet(2131362126));
                        // 0 is View.VISIBLE.
                        constraintSet.setVisibility(((MainScreenBinding) movieDetailFragment.getBinding()).episodeGroup.getId(), 0);
                        // The list can take focus once the set has shown it.
                        motionLayout.updateState(2131362126, constraintSet);
                        ((MainScreenBinding) movieDetailFragment.getBinding()).serverList.requestFocus();
                    } else if (ordinal == 3) {
                        Context context = movieDetailFragment.getContext();
                        // With no context no dialog is shown and the login prompt is
                        // dropped.
                        if (context != null) {
                            String string = context.getResources().getString(R.string.login_dialog_playlist_title);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            // Type 0 makes confirm navigate to the login screen.
                            ArgumentsProvider argumentsProvider = new ArgumentsProvider(movieDetailFragment, 0);
                            String string2 = context.getResources().getString(R.string.return_login);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                            String string3 = context.getResources().getString(R.string.cancel);
                            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                            ConfirmDialog dialog = new ConfirmDialog(context);
                            dialog.title = "";
                            dialog.message = string;
                            dialog.confirmText = string2;
                            dialog.cancelText = string3;
                            dialog.onConfirm = argumentsProvider;
                            // Cancel runs UnitResult, which only returns Unit.
                            dialog.onCancel = UnitResult.INSTANCE;
                            // The title, message and both actions are assigned before show so the
                            // dialog opens fully set up.
                            dialog.show();
                        }
                    } else {
                        // Only an ordinal above 3 would land here, and PendingAction has just four
                        // constants, 0 to 3.
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    // The favourite flag is flipped in the current state first, and the same
                    // newValue goes to the task and to setFavoriteState so the three stay in step.
                    boolean newValue = !((Movie) movieDetailFragment.getViewModel().getMovieFlow().getValue()).isFavorite();
                    ((Movie) movieDetailFragment.getViewModel().getMovieFlow().getValue()).setFavorite(newValue);
                    MovieDetailViewModel playbackViewModel = movieDetailFragment.getViewModel();
                    // The id comes from the fragment's navigation args, not from the flow's movie
                    // whose flag was just flipped.
                    String str = movieDetailFragment.getArgs().getMovie().getId();
                    Intrinsics.checkNotNullParameter(str, "movieId");
                    // For example, isFavorite false gives newValue true, which is written to the
                    // flow's movie, sent here with the id, and then shown by setFavoriteState.
                    FavoriteToggleTaskKt.updateFavorite(playbackViewModel, str, newValue);
                    movieDetailFragment.setFavoriteState(newValue);
                }
            }
        }
        // Unit is returned on every path, including the skipped ones.
        return Unit.INSTANCE;
    }
}
