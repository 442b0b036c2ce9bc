/*
 * Implements the recycler view's smooth-scroll-by behavior interface and keeps only a reference to
 * the view it serves.
 */
package ui.dpad;

import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

public final class SmoothScrollBehavior implements DpadRecyclerView.SmoothScrollByBehavior {
    public final DpadRecyclerView recyclerView;

    public SmoothScrollBehavior(DpadRecyclerView dpadRecyclerView) {
        this.recyclerView = dpadRecyclerView;
    }
}
