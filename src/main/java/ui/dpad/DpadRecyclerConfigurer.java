package ui.dpad;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.dpadrecyclerview.DpadRecyclerView;
import com.zenbelia.dpadrecyclerview.ExtraLayoutSpaceStrategy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DpadRecyclerConfigurer {
    public static final Handler getMainHandler() {
        return (Handler) FadeAnimator.lazyHandler.getValue();
    }

    /**
     * A caller-supplied producer is kept only when bit 2 of the mask is clear.
     */
    public static void configureRecyclerView(DpadRecyclerView dpadRecyclerView, Function0 producer, int mask) {
        // Bit 2 of the mask means the producer was left at its default.
        if ((mask & 2) != 0) {
            producer = () -> 0;
        }
        // A separate default provider is always built, even when a custom producer is supplied.
        Function0 defaultProvider = () -> 0;
        Intrinsics.checkNotNullParameter(dpadRecyclerView, "recyclerView");
        dpadRecyclerView.setSmoothScrollMaxPendingAlignments(2);
        dpadRecyclerView.setSmoothScrollMaxPendingMoves(0);
        // The caller's producer gives the extra space after the visible items (callers pass half
        // the list width), the default one the space before them.
        Function0 endSpace = producer;
        dpadRecyclerView.setExtraLayoutSpaceStrategy(new ExtraLayoutSpaceStrategy() {
            @Override
            public int calculateStartExtraLayoutSpace(RecyclerView.State state) {
                return ((Number) defaultProvider.invoke()).intValue();
            }

            @Override
            public int calculateEndExtraLayoutSpace(RecyclerView.State state) {
                return ((Number) endSpace.invoke()).intValue();
            }
        });
        // The behavior is bound to this same recycler view.
        dpadRecyclerView.setSmoothScrollBehavior(new SmoothScrollBehavior(dpadRecyclerView));
    }
}
