// Stand-in for com.rubensousa.dpadrecyclerview.OnFocusLostListener (DpadRecyclerView library, not
// served by the registry).
package com.zenbelia.dpadrecyclerview;

public interface OnFocusLostListener {
    void onFocusLost(DpadRecyclerView recyclerView);
}
