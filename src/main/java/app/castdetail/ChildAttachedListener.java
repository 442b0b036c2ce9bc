package app.castdetail;

import app.binding.FragmentTopicBinding;

import M1.q0_2;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.lanvibex.android.tv.screen.cast_detail.CastDetailFragment;
import com.lanvibex.android.tv.screen.topic.TopicFragment;
import com.lanvibex.android.tv.view.ro.RoBackButton;
import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

import app.binding.MainBinding;
import app.ui.base.BindingFragment;

import t6.v_2;

/**
 * Runs when a child attaches. Kinds 0 and 1 serve the cast detail movie and cast lists, and any
 * other kind serves the topic list.
 */
public final class ChildAttachedListener implements v_2 {
    public final int kind;
    public final BindingFragment host;
    public final Object extra;

    public ChildAttachedListener(BindingFragment host, Object extra, int kind) {
        this.kind = kind;
        this.host = host;
        this.extra = extra;
    }

    @Override
    public final void a(q0_2 holder, View view) {
        switch (kind) {
            case 0:
                {
                    g7.i_2.f(view, "child");
                    CastDetailFragment fragment = (CastDetailFragment) this.host;
                    View selectMovieView = ((MainBinding) fragment.getBinding()).viewSelectMovie;
                    g7.i_2.e(selectMovieView, "viewSelectMovie");
                    // Constraint sets are reapplied only when the selection view is not already
                    // VISIBLE (0), so repeated attaches do no extra work.
                    if (selectMovieView.getVisibility() != 0) {
                        CastDetailFragment.applyConstraintSets(fragment, e4.b_2.A(((MainBinding) fragment.getBinding()).viewSelectMovie), 0);
                    }
                    // The transition runs only when the layout is not already in state 2131362126,
                    // so each further attached child does not restart it.
                    if (((MainBinding) this.extra).motionLayout.getCurrentState() != 2131362126) {
                        ((MainBinding) fragment.getBinding()).motionLayout.B();
                    }
                    return;
                }
            case 1:
                {
                    MainBinding binding = (MainBinding) this.extra;
                    g7.i_2.f(view, "child");
                    CastDetailFragment fragment = (CastDetailFragment) this.host;
                    View selectCastView = ((MainBinding) fragment.getBinding()).viewSelectCast;
                    g7.i_2.e(selectCastView, "viewSelectCast");
                    if (selectCastView.getVisibility() != 0) {
                        CastDetailFragment.applyConstraintSets(fragment, e4.b_2.A(((MainBinding) fragment.getBinding()).viewSelectCast), 0);
                    }
                    View recyclerMovies = binding.recyclerMovies;
                    g7.i_2.e(recyclerMovies, "recyclerMovies");
                    // This transition applies only while the movie list is visible and the layout
                    // is not already in state 2131361996.
                    if (recyclerMovies.getVisibility() == 0 && binding.motionLayout.getCurrentState() != 2131361996) {
                        ((MainBinding) fragment.getBinding()).motionLayout.A();
                    }
                    return;
                }
            default:
                {
                    g7.i_2.f(view, "child");
                    int count = holder.g();
                    TopicFragment fragment = (TopicFragment) this.host;
                    FragmentTopicBinding binding = (FragmentTopicBinding) fragment.getBinding();
                    DpadRecyclerView recycler = binding.recyclerView;
                    RoBackButton backButton = binding.backButton;
                    MotionLayout motionLayout = binding.motionLayout;
                    View extra = (DpadRecyclerView) this.extra;
                    // Integer division: g() values 0 to 6 give 0 and take the else branch. Values
                    // of 7 and above take this one. Each branch also checks the current state, so
                    // it acts only once per change.
                    if (count / 7 > 0) {
                        if (motionLayout.getCurrentState() != 2131361996) {
                            motionLayout.A();
                            // The negated dimension is passed as the offset. The other branch
                            // passes 0 to undo it and restores the default title and icon.
                            int offset = -extra.getResources().getDimensionPixelSize(2131166102);
                            DpadRecyclerView.A0(recycler, new t6.b_2(offset, 0.0F, false, 28));
                            backButton.setTitle(((FragmentTopicBinding) fragment.getBinding()).textTitle.getText().toString());
                            backButton.setIcon(2131231079);
                        }
                    } else if (motionLayout.getCurrentState() != 2131362126) {
                        motionLayout.B();
                        DpadRecyclerView.A0(recycler, new t6.b_2(0, 0.0F, false, 28));
                        String title = fragment.N(2131951912);
                        g7.i_2.e(title, "getString(...)");
                        backButton.setTitle(title);
                        backButton.setIcon(2131231080);
                    }
                    return;
                }
        }
    }
}
