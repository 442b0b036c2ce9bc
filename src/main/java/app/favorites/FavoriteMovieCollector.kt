/*
 * Collects the view model's moviesFlow with collectLatest, so each new list cancels any unfinished
 * MoviesObserverContinuation handling.
 */
package app.favorites

import kotlinx.coroutines.flow.collectLatest

class FavoriteMovieCollector(fragment: FavoritesFragment) {
    private val fragment = fragment

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        fragment.viewModel.moviesFlow.collectLatest(MoviesObserverContinuation(fragment, null) as suspend (Any?) -> Unit)
    }
}
