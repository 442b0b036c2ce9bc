/*
 * Fetches the next page when the user nears the end of the loaded items and replaces the trailing
 * placeholders with the new movies. On a null result or a failure, the page is rolled back, so a
 * retry requests the same page.
 */
package app.topic

import com.lanvibex.android.domain.model.Movie

suspend fun TopicFilterViewModel.loadMore(lastPosition: Int) {
    if (loadingMore) {
        return
    }
    val loadedItemBelowCurrentPosition = ((_movies.value.size) - lastPosition)
    // For example, 35 loaded items and lastPosition 20 give 15, which is below 20, so a page is
    // requested.
    if (loadedItemBelowCurrentPosition < 20 && hasMore) {
        loadingMore = true
        page += 1
        filterUseCase.filterMovies(
            params, topic?.id.orEmpty(), genre?.slug.orEmpty(), page
        ).onSuccess {
            if (it == null) {
                page -= 1
                loadingMore = false
                return@onSuccess
            }
            _movies.value =
                _movies.value.toMutableList().apply {
                    removeAll { movie -> movie.isFlagged }
                    addAll(it.data.filterIsInstance<Movie>())
                    if (it.hasMore) {
                        padWithPlaceholders(this)
                    }
                }
            hasMore = it.hasMore
            loadingMore = false
        }.onFailure {
            page -= 1
            loadingMore = false
            handleError(it)
        }
    }
}
