// Stand-in for com.rubensousa.dpadrecyclerview.DpadLoopDirection (DpadRecyclerView library, not
// served by the registry).
package com.zenbelia.dpadrecyclerview;

public enum DpadLoopDirection {
    NONE, MIN_MAX
}
