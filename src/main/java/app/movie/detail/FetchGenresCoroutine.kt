/*
 * Fetches related movies by the block's countries, with none if countries is null, giving null on
 * failure.
 */
package app.movie.detail

import com.lanvibex.android.domain.model.Movie

internal suspend fun MovieDetailViewModel.fetchGenres(block: Movie) =
    getRelateMovieUseCase.getMovies(block.countries ?: emptyList()).getOrNull()
