// Stand-in for the alignment interface of the DpadRecyclerView library (not served by the registry):
// what ChildAlignment and SubPositionAlignment (the project's copies) implement.
package com.zenbelia.dpadrecyclerview;

public interface Alignment {
    int offset();

    boolean includePadding();

    boolean fractionEnabled();

    boolean alignToBaseline();

    float fraction();
}
