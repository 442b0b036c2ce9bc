package app.usecase

import app.core.AppHelper
import app.common.mapList
import app.movie.fetchEpisodeList
import app.movie.MovieRepository
import app.movie.model.SeasonsWithStatus
import app.net.resource.Error
import app.net.resource.ResourceSuccess
import app.ui.MovieMappers
import com.lanvibex.android.data.model.response.SeasonResponse
import com.lanvibex.android.common.MovieType

/**
 * Fetches the episode list of a movie and maps it to [SeasonsWithStatus],
 * which bundles the mapped list with the optional movie status.
 *
 * Returns [Result.success] with [SeasonsWithStatus] or [Result.failure] with
 * the error's exception.
 */
class GetEpisodeListUseCase(
    private val movieRepository: MovieRepository,
    private val responseMapper: AppHelper,
    movieMappers: MovieMappers,
) {

    suspend fun getEpisodes(ophimId: String, type: MovieType): Result<SeasonsWithStatus> {
        // Unlike the other fetches here, this is not wrapped in withContext or ApiErrorCall. This
        // method does not switch dispatchers itself.
        val result = movieRepository.fetchEpisodeList(ophimId, type)
        return when (result) {
            is Error -> Result.failure(result.throwable)
            is ResourceSuccess -> {
                val data = result.data
                // A film has no seasons: its episodes come at the top level and make its one season.
                val seasons = mapList<Any>(
                    responseMapper,
                    if (type == MovieType.MOVIE) listOf(SeasonResponse(null, ophimId, null, null, null, null, null, null, null, data.episodes))
                    else data.seasons
                )
                // When movieUserData is null, status is null too. The result still succeeds with
                // the seasons alone.
                val status = data.movieUserData?.let { MovieMappers.toMovieStatus(it) }
                Result.success(SeasonsWithStatus(seasons, status))
            }
        }
    }
}
