package app.castdetail;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.lanvibex.android.domain.model.Cast;
import com.lanvibex.android.tv.screen.cast_detail.CastDetailFragment;
import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.binding.MainBinding;

import app.movie.model.CastDetail;

import ui.dpad.AsyncListAdapter;

/**
 * Coroutine body that renders one CastDetail emission. l() creates a fresh instance per value, so
 * each emission keeps its own state.
 */
public final class CastDetailStateCollector extends W6.i_2 implements f7.c_2 {
    public Object state;
    public final CastDetailFragment fragment;

    public CastDetailStateCollector(CastDetailFragment fragment, U6.c_2 completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object k(Object value, Object continuation) {
        CastDetail detail = (CastDetail) value;
        CastDetailStateCollector collector = (CastDetailStateCollector) l((U6.c_2) continuation, detail);
        Q6.o_2 unit = Q6.o_2.a;
        collector.p(unit);
        return unit;
    }

    @Override
    public final U6.c_2 l(U6.c_2 completion, Object value) {
        CastDetailStateCollector collector = new CastDetailStateCollector(fragment, completion);
        collector.state = value;
        return collector;
    }

    @Override
    public final Object p(Object result) {
        CastDetail detail = (CastDetail) state;
        Q8.l_2.Q(result);
        Cast cast = detail.cast;
        Object relateMovies = detail.relateMovies;
        List castsRelated = detail.castsRelated;
        CastDetailFragment fragment = this.fragment;
        // Without a cast, only the related movie list is updated. The sections and listeners below
        // are skipped.
        if (cast != null) {
            // A null or empty related-cast list leaves the cast section untouched rather than
            // hiding it.
            if (castsRelated != null && !castsRelated.isEmpty()) {
                TextView textInvolveCast = ((MainBinding) fragment.getBinding()).textInvolveCast;
                g7.i_2.e(textInvolveCast, "textInvolveCast");
                DpadRecyclerView recyclerCast = ((MainBinding) fragment.getBinding()).recyclerCast;
                g7.i_2.e(recyclerCast, "recyclerCast");
                CastDetailFragment.applyConstraintSets(fragment, R6.n_2.M(new View[]{textInvolveCast, recyclerCast}), 0);
                AsyncListAdapter.updateList((CastClickFunction) fragment.castListAdapter.getValue(), castsRelated);
            }
            // relateMovies is expected to be non-null whenever a cast is present, because it is
            // cast to Collection here.
            if (!((Collection) relateMovies).isEmpty()) {
                TextView view = ((MainBinding) fragment.getBinding()).textTitleMovies;
                g7.i_2.e(view, "textTitleMovies");
                DpadRecyclerView recyclerMovies = ((MainBinding) fragment.getBinding()).recyclerMovies;
                g7.i_2.e(recyclerMovies, "recyclerMovies");
                CastDetailFragment.applyConstraintSets(fragment, R6.n_2.M(new View[]{view, recyclerMovies}), 0);
            } else {
                TextView view = ((MainBinding) fragment.getBinding()).textTitleMovies;
                g7.i_2.e(view, "textTitleMovies");
                DpadRecyclerView recyclerMovies = ((MainBinding) fragment.getBinding()).recyclerMovies;
                g7.i_2.e(recyclerMovies, "recyclerMovies");
                CastDetailFragment.applyConstraintSets(fragment, R6.n_2.M(new View[]{view, recyclerMovies}), 8);
                DpadRecyclerView recyclerCast = ((MainBinding) fragment.getBinding()).recyclerCast;
                g7.i_2.e(recyclerCast, "recyclerCast");
                TextView textInvolveCast = ((MainBinding) fragment.getBinding()).textInvolveCast;
                g7.i_2.e(textInvolveCast, "textInvolveCast");
                Iterable iterable = R6.n_2.M(new View[]{recyclerCast, textInvolveCast});
                MotionLayout motionLayout = ((MainBinding) fragment.getBinding()).motionLayout;
                x.o_2 constraints = new x.o_2();
                constraints.f(motionLayout.t(2131361996));
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    constraints.k(((View) iterator.next()).getId()).c.d = 1.0F;
                }
                motionLayout.D(2131361996, constraints);
                x.o_2 constraints1 = new x.o_2();
                constraints1.f(motionLayout.t(2131362126));
                Iterator iterator1 = iterable.iterator();
                while (iterator1.hasNext()) {
                    constraints1.k(((View) iterator1.next()).getId()).c.d = 1.0F;
                }
                motionLayout.D(2131362126, constraints1);
            }
            MainBinding binding = (MainBinding) fragment.getBinding();
            DpadRecyclerView recyclerMovies = binding.recyclerMovies;
            // The binding is passed as extra so the attach listeners read from the same binding
            // this pass rendered into.
            recyclerMovies.v0(new ChildAttachedListener(fragment, binding, 0));
            recyclerMovies.u0(new ScrollSettledListener(fragment, 0));
            DpadRecyclerView recyclerCast = binding.recyclerCast;
            recyclerCast.v0(new ChildAttachedListener(fragment, binding, 1));
            recyclerCast.u0(new ScrollSettledListener(fragment, 1));
        }
        AsyncListAdapter.updateList((DetailPlayerCollector) fragment.relatedListAdapter.getValue(), (List) relateMovies);
        return Q6.o_2.a;
    }
}
