// Stand-in for com.rubensousa.dpadrecyclerview.OnViewHolderSelectedListener (DpadRecyclerView library,
// not served by the registry), in the shape the project's copy has (parent is the DpadRecyclerView).
package com.zenbelia.dpadrecyclerview;

import androidx.recyclerview.widget.RecyclerView;

public interface OnViewHolderSelectedListener {
    /** A holder stopped being the selected one. */
    default void onViewHolderDeselected(DpadRecyclerView parent, RecyclerView.ViewHolder child) {
    }

    /** child (null when nothing is selected) became the selected holder at position. */
    default void onViewHolderSelected(DpadRecyclerView parent, RecyclerView.ViewHolder child, int position,
            int subPosition) {
    }

    /** The selected holder has been scrolled to its final place. */
    default void onViewHolderSelectedAndAligned(DpadRecyclerView parent, RecyclerView.ViewHolder child,
            int position, int subPosition) {
    }
}
