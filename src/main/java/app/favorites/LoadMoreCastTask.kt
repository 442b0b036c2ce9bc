/*
 * Appends the next page of favourite people to castState. It is guarded by the shared loading flag
 * and by hasMoreCast. On failure it rolls the page number back, so the next call asks for the same
 * page.
 */
package app.favorites

class LoadMoreCastTask(private val viewModel: FavoritesViewModel, private val curSize: Int) {

    suspend operator fun invoke() {
        // This skips when a load is running, when no pages remain, or when the list is 20 or more
        // past curSize (size 40 with curSize 15 gives 25).
        if (viewModel.isLoading || viewModel.castState.value.size - curSize >= 20 || !viewModel.hasMoreCast) {
            return
        }
        viewModel.isLoading = true
        viewModel.castPageNumber++
        viewModel.getListFavoriteCastUseCase.getFavoriteCasts(viewModel.castPageNumber).also {
            it.getOrNull()?.let { response ->
                val newItems = ArrayList(viewModel.castState.value)
                newItems.addAll(response.data as List<com.lanvibex.android.domain.model.Cast>)
                viewModel.castState.value = newItems
                viewModel.hasMoreCast = response.hasMore
                viewModel.isLoading = false
            }

            it.exceptionOrNull()?.let { throwable ->
                viewModel.castPageNumber--
                viewModel.isLoading = false
                viewModel.handleError(throwable)
            }
        }
    }
}
