package app.usecase

import app.core.AppHelper
import app.movie.fetchEpisodeDetail
import app.movie.MovieRepository
import app.movie.model.EpisodeDetail
import app.net.call.ApiErrorCall
import app.net.resource.Error
import app.net.resource.ResourceSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches detailed information for a single episode and maps it to [EpisodeDetail].
 *
 * Returns [Result.success] with the [EpisodeDetail] or [Result.failure] with
 * the error's exception.
 */
class GetEpisodeDetailUseCase(
    private val responseMapper: AppHelper,
    private val movieRepository: MovieRepository,
) {

    suspend fun getEpisodeDetail(ophimId: String, episodeId: Long): Result<EpisodeDetail> {
        // The call runs on Dispatchers.IO inside ApiErrorCall.
        val result = withContext(Dispatchers.IO) {
            // The fetcher takes episodeId before ophimId, which is the reverse of this method's
            // parameter order. Swapping them silently sends the wrong values.
            ApiErrorCall(this) { movieRepository.fetchEpisodeDetail(episodeId, ophimId) }
        }
        return when (result) {
            is Error -> Result.failure(result.throwable)
            is ResourceSuccess -> Result.success(responseMapper.mapEpisodeDetail(result.data))
        }
    }
}
