/*
 * Reacts to focus landing on a list item by adjusting a MotionLayout screen. On the cast detail
 * fragment, kind 0 (movie list) and kind 1 (cast list) show the matching selection marker and move
 * the layout to its start or end state. The state checks use the binding captured when the
 * listener was added. On the topic fragment, the item's adapter position decides between the end
 * state, where the back button shows the topic title, and the start state, where it shows a string
 * resource title. host and extra are cast per kind, so a listener built with the wrong pairing
 * fails with ClassCastException.
 */
package app.castdetail;

import app.binding.FragmentTopicBinding;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvibex.android.tv.screen.cast_detail.CastDetailFragment;
import com.lanvibex.android.tv.screen.topic.TopicFragment;
import com.lanvibex.android.tv.view.ro.RoBackButton;
import com.zenbelia.dpadrecyclerview.ChildAlignment;
import com.zenbelia.dpadrecyclerview.DpadRecyclerView;
import com.zenbelia.dpadrecyclerview.OnViewFocusedListener;

import app.binding.MainBinding;
import app.ui.base.BindingFragment;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs when a child of an item gains focus. Kinds 0 and 1 serve the cast detail movie and cast
 * lists, and any other kind serves the topic list.
 */
public final class ChildAttachedListener implements OnViewFocusedListener {
    /**
     * Selects both the host type and how extra is read: a MainBinding for kinds 0 and 1, and a
     * DpadRecyclerView for any other kind.
     */
    public final int kind;
    public final BindingFragment host;
    public final Object extra;

    public ChildAttachedListener(BindingFragment host, Object extra, int kind) {
        this.kind = kind;
        this.host = host;
        this.extra = extra;
    }

    @Override
    public final void onViewFocused(RecyclerView.ViewHolder holder, View view) {
        switch (kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(view, "child");
                    CastDetailFragment fragment = (CastDetailFragment) this.host;
                    View selectMovieView = ((MainBinding) fragment.getBinding()).viewSelectMovie;
                    Intrinsics.checkNotNullExpressionValue(selectMovieView, "viewSelectMovie");
                    // Constraint sets are reapplied only when the selection view is not already
                    // VISIBLE (0), so repeated focus changes do no extra work.
                    if (selectMovieView.getVisibility() != 0) {
                        fragment.applyConstraintSets(CollectionsKt.listOf(((MainBinding) fragment.getBinding()).viewSelectMovie), 0);
                    }
                    // The transition runs only when the layout is not already in state 2131362126,
                    // so each further focused child does not restart it.
                    if (((MainBinding) this.extra).motionLayout.getCurrentState() != 2131362126) {
                        ((MainBinding) fragment.getBinding()).motionLayout.transitionToStart();
                    }
                    return;
                }
            case 1:
                {
                    // State checks read the captured binding, while the marker and the transition
                    // go through fragment.getBinding(). The two are the same object unless the
                    // fragment's binding changed after the listener was added.
                    MainBinding binding = (MainBinding) this.extra;
                    Intrinsics.checkNotNullParameter(view, "child");
                    CastDetailFragment fragment = (CastDetailFragment) this.host;
                    View selectCastView = ((MainBinding) fragment.getBinding()).viewSelectCast;
                    Intrinsics.checkNotNullExpressionValue(selectCastView, "viewSelectCast");
                    if (selectCastView.getVisibility() != 0) {
                        fragment.applyConstraintSets(CollectionsKt.listOf(((MainBinding) fragment.getBinding()).viewSelectCast), 0);
                    }
                    View recyclerMovies = binding.recyclerMovie;
                    Intrinsics.checkNotNullExpressionValue(recyclerMovies, "recyclerMovies");
                    // The end transition needs the movie list to be VISIBLE. When the state
                    // collector has set it to 8, focus on casts leaves the layout where it is. The
                    // state check stops the transition from restarting on every later focus.
                    if (recyclerMovies.getVisibility() == 0 && binding.motionLayout.getCurrentState() != 2131361996) {
                        ((MainBinding) fragment.getBinding()).motionLayout.transitionToEnd();
                    }
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(view, "child");
                    // count is the item's absolute adapter position. A holder with no position
                    // gives -1, and -1 / 7 is 0, so it takes the start branch. Example: position 9
                    // gives 9 / 7 = 1, so the layout goes to the end state.
                    int count = holder.getAbsoluteAdapterPosition();
                    TopicFragment fragment = (TopicFragment) this.host;
                    FragmentTopicBinding binding = (FragmentTopicBinding) fragment.getBinding();
                    DpadRecyclerView recycler = binding.movieList;
                    RoBackButton backButton = binding.backButton;
                    MotionLayout motionLayout = binding.motionLayout;
                    View extra = (DpadRecyclerView) this.extra;
                    // Integer division: positions 0 to 6 give 0 and take the else branch. Values
                    // of 7 and above take this one. Each branch also checks the current state, so
                    // it acts only once per change.
                    if (count / 7 > 0) {
                        if (motionLayout.getCurrentState() != 2131361996) {
                            motionLayout.transitionToEnd();
                            // The alignment offset is the dimension in pixels, negated. The start
                            // branch sets it back to 0, so the alignment switches along with the
                            // layout state.
                            int offset = -extra.getResources().getDimensionPixelSize(2131166102);
                            recycler.setChildAlignment(new ChildAlignment(offset, 0.0F, true, false, false));
                            // In the end state the back button takes the topic's own title text.
                            // In the start state it takes a string resource and a different icon.
                            backButton.setTitle(((FragmentTopicBinding) fragment.getBinding()).titleText.getText().toString());
                            backButton.setIcon(2131231079);
                        }
                    } else if (motionLayout.getCurrentState() != 2131362126) {
                        motionLayout.transitionToStart();
                        recycler.setChildAlignment(new ChildAlignment(0, 0.0F, true, false, false));
                        String title = fragment.getString(2131951912);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        backButton.setTitle(title);
                        backButton.setIcon(2131231080);
                    }
                    return;
                }
        }
    }
}
