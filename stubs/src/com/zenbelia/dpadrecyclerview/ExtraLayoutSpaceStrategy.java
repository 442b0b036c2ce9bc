// Stand-in for com.rubensousa.dpadrecyclerview.ExtraLayoutSpaceStrategy (DpadRecyclerView library, not
// served by the registry): extra space to lay out beyond the visible area.
package com.zenbelia.dpadrecyclerview;

import androidx.recyclerview.widget.RecyclerView;

public interface ExtraLayoutSpaceStrategy {
    default int calculateStartExtraLayoutSpace(RecyclerView.State state) {
        return 0;
    }

    default int calculateEndExtraLayoutSpace(RecyclerView.State state) {
        return 0;
    }
}
