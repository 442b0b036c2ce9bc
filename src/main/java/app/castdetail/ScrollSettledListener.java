package app.castdetail;

import com.lanvibex.android.tv.screen.cast_detail.CastDetailFragment;
import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

import app.binding.MainBinding;

import t6.u_2;

/**
 * The list argument is ignored. Kind 0 acts on the movie selection view, and any other kind acts
 * on the cast one. Each passes 4 where ChildAttachedListener passes 0 for the same view.
 */
public final class ScrollSettledListener implements u_2 {
    public final int kind;
    public final CastDetailFragment fragment;

    public ScrollSettledListener(CastDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void a(DpadRecyclerView view) {
        switch (kind) {
            case 0:
                {
                    CastDetailFragment fragment = this.fragment;
                    CastDetailFragment.applyConstraintSets(fragment, e4.b_2.A(((MainBinding) fragment.getBinding()).viewSelectMovie), 4);
                    return;
                }
            default:
                {
                    CastDetailFragment fragment = this.fragment;
                    CastDetailFragment.applyConstraintSets(fragment, e4.b_2.A(((MainBinding) fragment.getBinding()).viewSelectCast), 4);
                    return;
                }
        }
    }
}
