/*
 * Collects the view model's eventChannel as a read-only shared flow with collectLatest, so each
 * newer event cancels unfinished DetailStateObserverContinuation handling.
 */
package app.favorites

import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest

class FavoriteStateCollector(fragment: FavoritesFragment) {
    private val fragment = fragment

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        fragment.viewModel.eventChannel.asSharedFlow().collectLatest(DetailStateObserverContinuation(fragment, null) as suspend (Any?) -> Unit)
    }
}
