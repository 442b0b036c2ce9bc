package app.lookup

import app.lookup.J_2
import app.lookup.K_2
import app.lookup.M_2
import app.lookup.V_2
import v7.O_2

/**
 * Lookup of [M_2] values by key: kind 0 answers only for keys contained in the
 * [source] list, any other kind reads them from the [source] map.
 */
internal class CompositeLookup(val kind: Int, val source: Any) : K_2() {
    override fun a(): Boolean = when (kind) {
        // Kind 1 always reports false here; other kinds defer to the base class.
        1 -> false
        else -> super.a()
    }

    override fun e(): Boolean = when (kind) {
        1 -> (source as Map<*, *>).isEmpty()
        else -> super.e()
    }

    /**
     * Kind 0 builds the result from the key itself; the list only decides membership.
     */
    override fun g(key: J_2): M_2? = when (kind) {
        0 -> {
            if ((source as ArrayList<*>).contains(key)) {
                V_2.j(key.m() as O_2)
            } else {
                null
            }
        }
        else -> (source as Map<*, *>)[key] as M_2?
    }
}
