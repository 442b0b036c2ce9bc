/*
 * Loads the next page of movie results when the position is within fifteen items of the end of
 * movies and more pages exist. It appends that page, may prefetch, and publishes the new list.
 * isLoadingMovies keeps overlapping calls out.
 */
package app.search.ui

import app.search.SearchViewModel

internal suspend fun SearchViewModel.sortedPageLoad(page: Int, query: String) {
    if (isLoadingMovies) {
        return
    }
    // Example: 40 movies at page 30 give 10, so the load goes ahead; at page 20 they give 20, so
    // it returns.
    val pageCount = movies.value.size - page
    if (pageCount > 15 || !hasMore) {
        return
    }

    val nextPage = ++pageNumber
    isLoadingMovies = true
    val result = searchMovieUseCase.searchMovies(nextPage, query)

    if (result.isSuccess) {
        val response = result.getOrThrow()!!
        val list = movies.value.toMutableList()
        // The placeholders padding the previous page are dropped before the new page is added.
        list.removeAll { it.isFlagged }
        val hasMoreResults = response.hasMore
        list.addAll(response.data as List<com.lanvibex.android.domain.model.Movie>)
        if (hasMoreResults) {
            prefetch(list)
        }
        movies.value = list
        // hasMore changes only after the new list is published; on failure it keeps its old value.
        hasMore = hasMoreResults
        isLoadingMovies = false
    }

    // The counter is stepped back so the next call asks for the same page again.
    result.exceptionOrNull()?.let {
        pageNumber--
        isLoadingMovies = false
        handleError(it)
    }
}
