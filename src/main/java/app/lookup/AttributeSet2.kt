package app.lookup

import app.lookup.g
import r8.c_2
import r8.d_2
import r8.k_2
import r8.p_2

/**
 * Owner of [g] attributes; each one is kept in the array map under the index
 * that [INDEXER] assigns to the attribute class.
 */
class AttributeSet2(attributes: List<g>) : d_2<g, AttributeSet2>() {
    init {
        // Starts from the shared empty holder, so an empty list leaves it unchanged.
        y = k_2.y
        for (attribute in attributes) {
            val index = INDEXER.B0(attribute::class)
            val size = y.a()
            if (size == 0) {
                y = p_2(index, attribute)
                continue
            }
            if (size == 1) {
                // A single entry under another index is moved into a growable map first.
                val single = y as p_2
                val singleIndex = single.z
                // Same index: the new attribute replaces the old one and no map is created.
                if (singleIndex == index) {
                    y = p_2(index, attribute)
                    continue
                }
                val map = c_2()
                map.y = arrayOfNulls<Any>(20)
                map.z = 0
                y = map
                // The existing entry is copied into the new map before the incoming attribute is
                // added.
                map.d(singleIndex, single.y)
            }
            y.d(index, attribute)
        }
    }

    companion object {
        val INDEXER = p2.c_2(18)

        val EMPTY = AttributeSet2(emptyList())
    }
}
