package ui.dpad;

import M1.U_2;

import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

import t6.l_2;

/**
 * Keeps the recycler view it was created for; each configure call makes a new one.
 */
public final class SmoothScrollBehavior implements l_2, U_2 {
    public final DpadRecyclerView recyclerView;

    public SmoothScrollBehavior(DpadRecyclerView dpadRecyclerView) {
        this.recyclerView = dpadRecyclerView;
    }
}
