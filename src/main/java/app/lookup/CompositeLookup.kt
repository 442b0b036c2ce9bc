package app.lookup

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeUtils

/**
 * Lookup of [TypeProjection] values by key: kind 0 answers only for keys contained in the
 * [source] list, any other kind reads them from the [source] map.
 */
internal class CompositeLookup(val kind: Int, val source: Any) : TypeConstructorSubstitution() {
    override fun approximateCapturedTypes(): Boolean = when (kind) {
        // Kind 1 always reports false here; other kinds defer to the base class.
        1 -> false
        else -> super.approximateCapturedTypes()
    }

    override fun isEmpty(): Boolean = when (kind) {
        1 -> (source as Map<*, *>).isEmpty()
        else -> super.isEmpty()
    }

    /**
     * Kind 0 builds the result from the key itself; the list only decides membership.
     */
    override fun get(key: TypeConstructor): TypeProjection? = when (kind) {
        0 -> {
            if ((source as ArrayList<*>).contains(key)) {
                TypeUtils.makeStarProjection(key.declarationDescriptor as TypeParameterDescriptor)
            } else {
                null
            }
        }
        else -> (source as Map<*, *>)[key] as TypeProjection?
    }
}
