/*
 * After a short wait, resets both page counters and runs the first-page movie and cast searches
 * for the query in parallel in the given scope. Each successful result replaces movies or casts
 * and sets that list's has-more flag, and any failure goes to handleError. pageLoad and
 * sortedPageLoad continue from these counters and flags.
 */
package app.search.ui

import app.search.SearchViewModel
import com.lanvibex.android.domain.model.Cast
import com.lanvibex.android.domain.model.Movie
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

internal suspend fun SearchViewModel.debouncedSearch(scope: CoroutineScope, query: String) {
    // The wait is cancellable, so cancelling this call during it starts no request.
    delay(500)
    pageNumber = 1
    castPageNumber = 1
    val suggestionJob = scope.async {
        val result = searchMovieUseCase.searchMovies(1, query)
        if (result.isSuccess) {
            val response = result.getOrThrow()!!
            val list = (response.data as List<Movie>).toMutableList()
            hasMore = response.hasMore
            if (hasMore) {
                prefetch(list)
            }
            movies.value = list
        }
        result.exceptionOrNull()?.let { handleError(it) }
        result
    }
    // Both searches run concurrently; each list keeps its own flag and page.
    val searchJob = scope.async {
        val result = castSearchUseCase.searchCast(1, query)
        if (result.isSuccess) {
            val response = result.getOrThrow()!!
            casts.value = response.data as List<Cast>
            hasMoreCasts = response.hasMore
        }
        result.exceptionOrNull()?.let { handleError(it) }
        result
    }
    // await rethrows an exception thrown inside the movie block, while join only waits for the
    // cast block to end.
    suggestionJob.await()
    searchJob.join()
}
