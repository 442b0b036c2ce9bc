/*
 * Loads the detail for movieId; on success movieDetailState gets a new SingleUseValue, and a
 * failure keeps the old value.
 */
package app.tv.startup

import app.ui.base.SingleUseValue

internal class LoadMovieDetailCoroutine(private val viewModel: MainViewModel, private val movieId: String) {
    suspend fun run() {
        viewModel.getMovieDetailUseCase.getMovieDetail(movieId)
            .onSuccess { viewModel.movieDetailState.value = SingleUseValue(it) }
    }
}
