/*
 * Iterates a GeneratorSequence lazily. The first value comes from emitFunction, and each later one
 * from nextFunction applied to the previous value; a null ends iteration. hasNext computes and
 * caches the next value, and next hands it out.
 */
package app.sequence

import java.util.NoSuchElementException

class GeneratorIterator<T : Any>(val source: GeneratorSequence<T>) : Iterator<T> {

    var nextValue: T? = null

    var state: Int = -2 // -2 - the initial, not seeded state, -1 - start next function next, 0 - done with elements, 1 - nextValue != null

    private fun advance() {
        val next = if (state == -2) source.emitFunction() else source.nextFunction(nextValue!!)
        nextValue = next
        state = if (next == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (state < 0) {
            advance()
        }
        return state == 1
    }

    override fun next(): T {
        if (state < 0) {
            advance()
        }
        if (state == 0) {
            throw NoSuchElementException()
        }
        val result = nextValue as T
        // Marks the value as used, so the next call derives its successor.
        state = -1
        return result
    }
}
