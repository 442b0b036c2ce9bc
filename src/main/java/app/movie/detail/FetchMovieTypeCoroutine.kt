/*
 * Fetches episodes for the block's id and type, treating a missing type as MovieType.MOVIE and
 * giving null on failure.
 */
package app.movie.detail

import com.lanvibex.android.common.MovieType
import com.lanvibex.android.domain.model.Movie

internal suspend fun MovieDetailViewModel.fetchMovieType(
    block: Movie
) = getEpisodeListUseCase.getEpisodes(block.id, block.type ?: MovieType.MOVIE).getOrNull()
