/*
 * Appends the next movie page like the cast task, but swaps flagged placeholders for real movies
 * and pads the list while more pages remain.
 */
package app.favorites

import com.lanvibex.android.domain.model.Movie

class LoadMoreMoviesTask(private val viewModel: FavoritesViewModel, private val curSize: Int) {
    suspend operator fun invoke() {
        if (viewModel.isLoading || viewModel.moviesState.value.size - curSize >= 20 || !viewModel.hasMoreMovies) {
            return
        }
        viewModel.isLoading = true
        viewModel.pageNumber++

        viewModel.getListFavoriteUseCase.getFavoriteMovies(viewModel.pageNumber).also {
            it.getOrNull()?.let { response ->
                val newItems = ArrayList(viewModel.moviesState.value)
                // Old placeholders are dropped first so the real movies stay together ahead of the
                // new padding.
                newItems.removeAll { m -> m.isFlagged }
                newItems.addAll(response.data as List<Movie>)

                // At least one placeholder is always added, then more until the size is a multiple
                // of 7. For example, 20 real movies become 21, while 14 become 15 and then 21.
                if (response.hasMore) {
                    // Placeholder items pad the last row to a full row
                    newItems.add(Movie().also { m ->
                        m.isFlagged = true
                    })
                    while (newItems.size % FavoritesViewModel.FAVT_CAST != 0) {
                        newItems.add(Movie().also { m ->
                            m.isFlagged = true
                        })
                    }
                }
                viewModel.moviesState.value = newItems
                viewModel.hasMoreMovies = response.hasMore
                viewModel.isLoading = false
            }

            // Undoing the increment lets the next call retry the same page.
            it.exceptionOrNull()?.let { throwable ->
                viewModel.pageNumber--
                viewModel.isLoading = false
                viewModel.handleError(throwable)
            }
        }
    }
}
