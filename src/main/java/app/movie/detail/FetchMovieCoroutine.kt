/*
 * Fetches the cast for the block's id, giving null instead of a failure.
 */
package app.movie.detail

import com.lanvibex.android.domain.model.Movie

internal suspend fun MovieDetailViewModel.fetchMovie(
    block: Movie
) = getCastOfMovieUseCase.getMovies(block.id).getOrNull()
