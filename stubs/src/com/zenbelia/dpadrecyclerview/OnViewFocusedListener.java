// Stand-in for com.rubensousa.dpadrecyclerview.OnViewFocusedListener (DpadRecyclerView library, not
// served by the registry).
package com.zenbelia.dpadrecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnViewFocusedListener {
    /** child, inside the item view of parent, gained focus. */
    void onViewFocused(RecyclerView.ViewHolder parent, View child);
}
