package ui.dpad;

import D2.j_2;

import android.os.Handler;

import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

import g7.i_2;

public final class DpadRecyclerConfigurer {
    public static final Handler getMainHandler() {
        h0.a_2 interpolator = FadeAnimator.fadeInInterpolator;
        return (Handler) FadeAnimator.lazyHandler.getValue();
    }

    /**
     * A caller-supplied producer is kept only when bit 2 of the mask is clear.
     */
    public static void configureRecyclerView(DpadRecyclerView dpadRecyclerView, f7.a_2 producer, int mask) {
        // Bit 2 of the mask means the producer was left at its default.
        if ((mask & 2) != 0) {
            producer = new j_2(5);
        }
        // A separate default provider is always built, even when a custom producer is supplied.
        j_2 defaultProvider = new j_2(5);
        i_2.f(dpadRecyclerView, "recyclerView");
        dpadRecyclerView.setSmoothScrollMaxPendingAlignments(2);
        dpadRecyclerView.setSmoothScrollMaxPendingMoves(0);
        dpadRecyclerView.setExtraLayoutSpaceStrategy(new p2.e_2(6, producer, defaultProvider));
        // The behavior is bound to this same recycler view.
        dpadRecyclerView.setSmoothScrollBehavior(new SmoothScrollBehavior(dpadRecyclerView));
    }
}
