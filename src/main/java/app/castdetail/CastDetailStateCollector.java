/*
 * Applies one CastDetail to the cast detail screen. It calls the fragment's applyConstraintSets
 * with 0 or 8, the values of View.VISIBLE and View.GONE, for the related-cast and related-movie
 * sections, feeds the cast and movie adapters, and attaches focus listeners to both lists.
 * Everything except the final related-movie update is skipped when the detail has no cast. When
 * there are no related movies, the movie section gets 8, and the cast views get alpha 1 in two
 * MotionLayout constraint sets. The focus listeners receive the binding read in this pass, which
 * they later use for their state checks.
 */
package app.castdetail;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.lanvibex.android.domain.model.Cast;
import com.lanvibex.android.tv.screen.cast_detail.CastDetailFragment;
import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.binding.MainBinding;

import app.movie.model.CastDetail;

import ui.dpad.AsyncListAdapter;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Coroutine body that renders one CastDetail emission. create() makes a fresh instance per value,
 * so each emission keeps its own state.
 */
public final class CastDetailStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CastDetail for this run; create() sets it and invokeSuspend() reads it.
     */
    public Object state;
    public final CastDetailFragment fragment;

    public CastDetailStateCollector(CastDetailFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        CastDetail detail = (CastDetail) value;
        CastDetailStateCollector collector = (CastDetailStateCollector) create(detail, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CastDetailStateCollector collector = new CastDetailStateCollector(fragment, completion);
        collector.state = value;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CastDetail detail = (CastDetail) state;
        ResultKt.throwOnFailure(result);
        Cast cast = detail.cast;
        // relateMovies has no null check: when cast is non-null, isEmpty() is called on it
        // directly after a cast to Collection.
        Object relateMovies = detail.relateMovies;
        List castsRelated = detail.castsRelated;
        CastDetailFragment fragment = this.fragment;
        // A null cast skips all section, adapter and listener work, and only the related-movie
        // adapter update at the end still runs.
        if (cast != null) {
            // The cast section and its adapter are touched only for a non-empty castsRelated. A
            // null or empty list leaves both unchanged and does not hide them.
            if (castsRelated != null && !castsRelated.isEmpty()) {
                TextView textInvolveCast = ((MainBinding) fragment.getBinding()).textInvolveCast;
                Intrinsics.checkNotNullExpressionValue(textInvolveCast, "textInvolveCast");
                DpadRecyclerView recyclerCast = ((MainBinding) fragment.getBinding()).recyclerCast;
                Intrinsics.checkNotNullExpressionValue(recyclerCast, "recyclerCast");
                // The label and the list get 0 together. The related casts then go to the lazily
                // obtained CastAdapter.
                fragment.applyConstraintSets(CollectionsKt.listOf(new View[]{textInvolveCast, recyclerCast}), 0);
                AsyncListAdapter.updateList((CastAdapter) fragment.getCastListAdapter().getValue(), castsRelated);
            }
            // Both branches act on the same two movie views and differ only in the value passed, 0
            // or 8. The empty case also makes the cast views fully opaque.
            if (!((Collection) relateMovies).isEmpty()) {
                TextView view = ((MainBinding) fragment.getBinding()).textTitleMovies;
                Intrinsics.checkNotNullExpressionValue(view, "textTitleMovies");
                DpadRecyclerView recyclerMovies = ((MainBinding) fragment.getBinding()).recyclerMovie;
                Intrinsics.checkNotNullExpressionValue(recyclerMovies, "recyclerMovie");
                fragment.applyConstraintSets(CollectionsKt.listOf(new View[]{view, recyclerMovies}), 0);
            } else {
                TextView view = ((MainBinding) fragment.getBinding()).textTitleMovies;
                Intrinsics.checkNotNullExpressionValue(view, "textTitleMovies");
                DpadRecyclerView recyclerMovies = ((MainBinding) fragment.getBinding()).recyclerMovie;
                Intrinsics.checkNotNullExpressionValue(recyclerMovies, "recyclerMovie");
                // 8 is the value of View.GONE, applied to the movie label and list together.
                fragment.applyConstraintSets(CollectionsKt.listOf(new View[]{view, recyclerMovies}), 8);
                DpadRecyclerView recyclerCast = ((MainBinding) fragment.getBinding()).recyclerCast;
                Intrinsics.checkNotNullExpressionValue(recyclerCast, "recyclerCast");
                TextView textInvolveCast = ((MainBinding) fragment.getBinding()).textInvolveCast;
                Intrinsics.checkNotNullExpressionValue(textInvolveCast, "textInvolveCast");
                // The same two cast views are patched in two constraint sets, so their alpha of 1
                // is present in both sets.
                Iterable iterable = CollectionsKt.listOf(new View[]{recyclerCast, textInvolveCast});
                MotionLayout motionLayout = ((MainBinding) fragment.getBinding()).motionLayout;
                // Each set is cloned from the MotionLayout's existing set for that id. Alpha is
                // set to 1 for every listed view, and updateState writes the set back under the
                // same id. Because the set is a clone, all other constraints in it are kept.
                ConstraintSet constraints = new ConstraintSet();
                constraints.clone(motionLayout.getConstraintSet(2131361996));
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    constraints.getConstraint(((View) iterator.next()).getId()).propertySet.alpha = 1.0F;
                }
                motionLayout.updateState(2131361996, constraints);
                ConstraintSet constraints1 = new ConstraintSet();
                constraints1.clone(motionLayout.getConstraintSet(2131362126));
                Iterator iterator1 = iterable.iterator();
                while (iterator1.hasNext()) {
                    constraints1.getConstraint(((View) iterator1.next()).getId()).propertySet.alpha = 1.0F;
                }
                motionLayout.updateState(2131362126, constraints1);
            }
            // Kind 0 is the movie list and kind 1 the cast list in both listener classes. The
            // binding passed here is the one this pass just used.
            MainBinding binding = (MainBinding) fragment.getBinding();
            DpadRecyclerView recyclerMovies = binding.recyclerMovie;
            // The binding is passed as extra so the focus listeners read from the same binding
            // this pass rendered into.
            recyclerMovies.addOnViewFocusedListener(new ChildAttachedListener(fragment, binding, 0));
            recyclerMovies.addOnFocusLostListener(new ScrollSettledListener(fragment, 0));
            DpadRecyclerView recyclerCast = binding.recyclerCast;
            recyclerCast.addOnViewFocusedListener(new ChildAttachedListener(fragment, binding, 1));
            recyclerCast.addOnFocusLostListener(new ScrollSettledListener(fragment, 1));
        }
        // This update is unconditional, so the movie adapter receives the related-movie list of
        // each emission, including those with a null cast.
        AsyncListAdapter.updateList((MovieAdapter) fragment.getRelatedListAdapter().getValue(), (List) relateMovies);
        return Unit.INSTANCE;
    }
}
