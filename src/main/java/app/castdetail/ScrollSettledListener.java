/*
 * When focus leaves a list on the cast detail screen, passes 4, the value of View.INVISIBLE, to
 * applyConstraintSets for the matching selection marker: viewSelectMovie for kind 0 and
 * viewSelectCast for any other kind.
 */
package app.castdetail;

import com.lanvibex.android.tv.screen.cast_detail.CastDetailFragment;
import com.zenbelia.dpadrecyclerview.DpadRecyclerView;
import com.zenbelia.dpadrecyclerview.OnFocusLostListener;

import app.binding.MainBinding;

import kotlin.collections.CollectionsKt;

public final class ScrollSettledListener implements OnFocusLostListener {
    public final int kind;
    public final CastDetailFragment fragment;

    public ScrollSettledListener(CastDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onFocusLost(DpadRecyclerView view) {
        switch (kind) {
            case 0:
                {
                    CastDetailFragment fragment = this.fragment;
                    // ChildAttachedListener passes 0 for the same marker when a child of this list
                    // gains focus, so the two listeners switch the marker back and forth.
                    fragment.applyConstraintSets(CollectionsKt.listOf(((MainBinding) fragment.getBinding()).viewSelectMovie), 4);
                    return;
                }
            default:
                {
                    CastDetailFragment fragment = this.fragment;
                    fragment.applyConstraintSets(CollectionsKt.listOf(((MainBinding) fragment.getBinding()).viewSelectCast), 4);
                    return;
                }
        }
    }
}
