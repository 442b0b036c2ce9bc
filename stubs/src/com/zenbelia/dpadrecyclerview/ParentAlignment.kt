// Stand-in for com.rubensousa.dpadrecyclerview.ParentAlignment (DpadRecyclerView library, not served
// by the registry): where in the DpadRecyclerView the selected item is aligned (the keyline at
// fraction of its size plus offset; MIN/MAX edges keep the first/last items at the edges).
package com.zenbelia.dpadrecyclerview

data class ParentAlignment(
    val edge: Edge = Edge.MIN_MAX,
    val offset: Int = 0,
    val fraction: Float = 0.5f,
    val isFractionEnabled: Boolean = true,
    val preferKeylineOverEdge: Boolean = false
) {
    enum class Edge { NONE, MIN, MAX, MIN_MAX }
}
