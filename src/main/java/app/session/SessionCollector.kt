/*
 * Loads the store's state on the repository's scope context, then emits its value, throws, or
 * returns depending on its type. After a value is emitted, it forwards further values from a flow
 * built on repository.cache.state, wrapped with CollectorStartHook, StateCheck, StartStateCheck
 * and CollectorEndHook.
 */
package app.session

import B8.O_2
import B8.m_2
import B8.o_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.withContext

class SessionCollector(private val repository: SessionStore) {
    suspend operator fun invoke(input: FlowCollector<Any?>) {
        // The load runs in the repository scope's context, not the collector's.
        val state = withContext(repository.scope.coroutineContext) { loadStoreState(repository) }
        // RowState and CacheOwner throw, and Empty ends collection without emitting.
        when (state) {
            is CaptionSize -> input.emit(state.value)
            is RowState ->
                throw IllegalStateException(
                    "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                )

            is CacheOwner -> throw state.exception
            is Empty -> return
        }
        // Reached only after the CaptionSize branch, because every other branch throws or returns.
        input.emitAll(
            m_2(
                O_2(
                    1,
                    o_2(
                        3,
                        o_2(4, o_2(0, CollectorStartHook(repository), repository.cache.state), StateCheck()),
                        StartStateCheck(state),
                    ),
                ),
                CollectorEndHook(repository),
            )
        )
    }
}
