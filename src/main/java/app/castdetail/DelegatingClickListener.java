/*
 * One View.OnClickListener that serves many screens. The constructor takes a kind and a target,
 * and onClick casts the target to the type that kind expects, then forwards the click, mostly as a
 * single method call on that object. Kinds 0 to 18 each have their own branch, and any other kind
 * treats the target as an RoItemMenu. A kind paired with the wrong target type fails with
 * ClassCastException at the cast, before any action runs.
 */
package app.castdetail;

import B1.D;

import app.binding.MainScreenBinding;
import app.binding.PlayerSettingsBinding;

import android.os.SystemClock;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import app.movie.detail.CacheOwner;
import app.movie.detail.BackPressCallback;

import com.lanvibex.android.domain.model.Cast;
import com.lanvibex.android.domain.model.Movie;
import com.lanvibex.android.domain.model.Topic;
import com.lanvibex.android.tv.screen.cast_detail.CastDetailFragment;
import com.lanvibex.android.tv.screen.home.HomeFragment;
import com.lanvibex.android.tv.screen.login.LoginFragment;
import com.lanvibex.android.tv.screen.movie_detail.MovieDetailFragment;
import com.lanvibex.android.tv.screen.successful_login.LoginSuccessfulDialog;
import com.lanvibex.android.tv.view.ro.RoItemMenu;

import app.history.SkipToNext;
import app.history.PlayerViewModel;

import app.details.PreviewPlayerFragment;
import app.details.FullImageFragment;
import app.details.ListSelectionRunnable;
import app.details.PlayerFragment;
import app.details.ContentInfoDialog;
import app.details.DetailsDialogFragment;
import app.details.CountdownFragment;
import app.details.PlayerSettingsFragment;

import app.navigation.TopicDirections;

import j0.Q_2;

import app.ads.skip.ImageAdDialogFragment;
import app.ads.skip.VideoAdDialogFragment;
import app.ui.base.ExceptionReportContinuation;
import app.favorites.CastViewHolder;
import app.tv.home.MovieCardHolder;
import app.di.GoToCastDetailDirections;
import app.di.GoToMovieDetailDirections;

import y8.A_2;

public final class DelegatingClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; it decides both the expected type of target and the action that runs.
     */
    public final int kind;
    public final Object target;

    public DelegatingClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((CastDetailFragment) target).navigateBack();
                return;
            case 1:
                {
                    e0.r_2 dialog = (ImageAdDialogFragment) target;
                    String tag = ImageAdDialogFragment.TAG;
                    dialog.v0();
                    return;
                }
            case 2:
                {
                    VideoAdDialogFragment dialog = (VideoAdDialogFragment) target;
                    String tag = VideoAdDialogFragment.TAG;
                    dialog.finishPlayback();
                    return;
                }
            case 3:
                {
                    MovieCardHolder holder = (MovieCardHolder) target;
                    Object item = holder.item;
                    if (item != null) {
                        HomeFragment fragment = holder.fragment;
                        // getClass() throws NullPointerException when the holder has no fragment,
                        // before any navigation is attempted.
                        fragment.getClass();
                        // Dispatches on the runtime type of the card's item. Cast, Movie and Topic
                        // each navigate to their own destination, and any other type, or a null
                        // item, does nothing.
                        if (item instanceof Cast) {
                            D d = e4.b_2.n(fragment);
                            Cast cast = (Cast) item;
                            d.a(new GoToCastDetailDirections(cast));
                        } else if (item instanceof Movie) {
                            D d = e4.b_2.n(fragment);
                            Movie movie = (Movie) item;
                            d.a(new GoToMovieDetailDirections(movie));
                        } else if (item instanceof Topic) {
                            D d = e4.b_2.n(fragment);
                            Topic topic = (Topic) item;
                            // The topic's name and the topic object are passed, and the other two
                            // arguments are fixed.
                            d.a(TopicDirections.actionToTopic(topic.name, null, topic, 46));
                        }
                    }
                    return;
                }
            case 4:
                {
                    V3.c_2 delegate = (V3.c_2) target;
                    EditText editText = delegate.i;
                    // The text is cleared in place only when both the field and its Editable
                    // exist. The call that follows on the delegate runs whenever the field is
                    // non-null, even if its text was null.
                    if (editText != null) {
                        Editable text = editText.getText();
                        if (text != null) {
                            text.clear();
                        }
                        delegate.q();
                    }
                    return;
                }
            case 5:
                ((V3.i_2) target).u();
                return;
            case 6:
                {
                    V3.r_2 delegate = (V3.r_2) target;
                    TextView field = delegate.f;
                    if (field != null) {
                        // The cursor position is read before the transformation changes and
                        // restored afterwards. A negative value means there is no selection, and
                        // it is not restored.
                        int selectionEnd = field.getSelectionEnd();
                        TextView field1 = delegate.f;
                        // Toggles the field. A password transformation is removed so the text
                        // shows, and any other method, including none, is replaced by the password
                        // transformation.
                        if (field1 != null && field1.getTransformationMethod() instanceof PasswordTransformationMethod) {
                            delegate.f.setTransformationMethod(null);
                        } else {
                            delegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        }
                        if (selectionEnd >= 0) {
                            delegate.f.setSelection(selectionEnd);
                        }
                        delegate.q();
                    }
                    return;
                }
            case 7:
                {
                    LoginFragment fragment = (LoginFragment) target;
                    // When canProceed() is true the screen navigates to a fixed destination id;
                    // otherwise it leaves through navigateBack.
                    if (fragment.canProceed()) {
                        e4.b_2.n(fragment).a(new B1.a_2(2131362165));
                    } else {
                        fragment.navigateBack();
                    }
                    return;
                }
            case 8:
                {
                    CastViewHolder holder = (CastViewHolder) target;
                    Cast cast = holder.cast;
                    // Clicks on a holder with no cast bound are ignored.
                    if (cast != null) {
                        holder.onCastClick.a(cast);
                    }
                    return;
                }
            case 9:
                {
                    MovieDetailFragment fragment = (MovieDetailFragment) (CacheOwner) target;
                    ((BackPressCallback) fragment.playbackObserver.getValue()).e(true);
                    MotionLayout motionLayout = ((MainScreenBinding) fragment.getBinding()).motionLayout;
                    x.o_2 constraints = new x.o_2();
                    constraints.f(((MainScreenBinding) fragment.getBinding()).motionLayout.t(2131361996));
                    constraints.t(2131362181, 0);
                    ((MainScreenBinding) fragment.getBinding()).relatedList.requestFocus();
                    motionLayout.D(2131361996, constraints);
                    return;
                }
            case 10:
                ((com.google.android.material.datepicker.l_2) target).A0();
                throw null;
            case 11:
                {
                    ContentInfoDialog dialog = (ContentInfoDialog) target;
                    String tag = ContentInfoDialog.TAG;
                    // The timestamp comes from SystemClock.elapsedRealtime(), which is not
                    // affected by wall-clock changes, and is set before reload() runs.
                    dialog.getViewModel().lastInteractionTime = SystemClock.elapsedRealtime();
                    dialog.getViewModel().reload();
                    dialog.v0();
                    return;
                }
            case 12:
                {
                    DetailsDialogFragment dialog = (DetailsDialogFragment) target;
                    String tag = DetailsDialogFragment.TAG;
                    PlayerViewModel viewModel = dialog.getViewModel();
                    // reset() runs first, then SkipToNext is launched on the same view model with
                    // true as the first argument, and only then does the dialog's own call run.
                    viewModel.reset();
                    viewModel.launch(true, new SkipToNext(viewModel, null));
                    dialog.v0();
                    return;
                }
            case 13:
                {
                    CountdownFragment fragment = (CountdownFragment) target;
                    String tag = CountdownFragment.TAG;
                    fragment.finishOrAdvance();
                    return;
                }
            case 14:
                {
                    PlayerFragment fragment = (PlayerFragment) target;
                    String tag = PlayerFragment.TAG;
                    fragment.stopPlayback();
                    return;
                }
            case 15:
                {
                    PreviewPlayerFragment fragment = (PreviewPlayerFragment) target;
                    String tag = PreviewPlayerFragment.TAG;
                    fragment.stopPlayback();
                    return;
                }
            case 16:
                {
                    FullImageFragment fragment = (FullImageFragment) target;
                    String tag = FullImageFragment.TAG;
                    ((PlayerViewModel) fragment.viewModelLazy.getValue()).reload();
                    fragment.v0();
                    return;
                }
            case 17:
                {
                    PlayerSettingsFragment fragment = (PlayerSettingsFragment) target;
                    String tag = PlayerSettingsFragment.TAG;
                    View layoutSeason = ((PlayerSettingsBinding) fragment.getBinding()).layoutSeason;
                    g7.i_2.e(layoutSeason, "layoutSeason");
                    // 0 is View.VISIBLE. The season layout is shown first, and the selection
                    // runnable is posted to the season list, so it runs after this click returns
                    // and the list can be laid out.
                    layoutSeason.setVisibility(0);
                    ((PlayerSettingsBinding) fragment.getBinding()).seasonList.post(new ListSelectionRunnable(fragment, 0));
                    return;
                }
            case 18:
                {
                    LoginSuccessfulDialog dialog = (LoginSuccessfulDialog) target;
                    // Any Exception from the navigation call is caught and handed to an
                    // ExceptionReportContinuation instead of propagating out of onClick.
                    try {
                        e4.b_2.n(dialog).b();
                    } catch (Exception exception) {
                        A_2.t(Q_2.e(dialog), null, null, new ExceptionReportContinuation(exception, null), 3);
                    }
                    return;
                }
            default:
                {
                    RoItemMenu menu = (RoItemMenu) target;
                    int zeroValue = RoItemMenu.ZERO_VALUE;
                    // The menu's own listener runs after this call, only when one is set, and
                    // receives the same clicked view.
                    D2.g.d(menu, false);
                    View.OnClickListener listener = menu.clickListener;
                    if (listener != null) {
                        listener.onClick(view);
                    }
                    return;
                }
        }
    }
}
