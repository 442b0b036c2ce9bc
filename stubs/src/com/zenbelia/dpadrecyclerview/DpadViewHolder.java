// Stand-in for com.rubensousa.dpadrecyclerview.DpadViewHolder (DpadRecyclerView library, not served by
// the registry): a holder that can give alignments for views inside its item.
package com.zenbelia.dpadrecyclerview;

import java.util.Collections;
import java.util.List;

public interface DpadViewHolder {
    /** The holder became the selected one. */
    default void onViewHolderSelected() {
    }

    /** The holder is no longer the selected one. */
    default void onViewHolderDeselected() {
    }

    default List<SubPositionAlignment> getSubPositionAlignments() {
        return Collections.emptyList();
    }

    default void onViewHolderSelectedAndAligned() {
    }
}
