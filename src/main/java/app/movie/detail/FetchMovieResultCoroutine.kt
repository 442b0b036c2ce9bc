/*
 * Fetches the block's details; a failure goes to handleError and the Result is returned as is.
 */
package app.movie.detail

import com.lanvibex.android.domain.model.Movie

internal suspend fun MovieDetailViewModel.fetchMovieResult(
    block: Movie
) = getMovieDetailUseCase.getMovieDetail(block.id)
    .onFailure { handleError(it) }
