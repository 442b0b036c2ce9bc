/*
 * Collects the view model's castFlow with collectLatest, so each new list cancels any unfinished
 * CastsObserverContinuation handling.
 */
package app.favorites

import kotlinx.coroutines.flow.collectLatest

class FavoriteCastCollector(fragment: FavoritesFragment) {
    private val fragment = fragment

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        fragment.viewModel.castFlow.collectLatest(CastsObserverContinuation(fragment, null) as suspend (Any?) -> Unit)
    }
}
