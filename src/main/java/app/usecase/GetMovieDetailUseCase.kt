package app.usecase

import app.movie.fetchMovieDetail
import app.movie.MovieRepository
import app.mapper.MovieMapper
import com.lanvibex.android.domain.model.Movie
import app.net.call.ApiErrorCall
import app.net.resource.Error
import app.net.resource.ResourceSuccess
import com.lanvibex.android.data.model.response.MovieResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches the detail of a movie identified by [ophimId] and maps the raw
 * [MovieResponse] to the domain [Movie] model.
 *
 * Returns [Result.success] with [Movie] or [Result.failure] with
 * the error's exception.
 */
class GetMovieDetailUseCase(
    private val movieMapper: MovieMapper,
    private val movieRepository: MovieRepository,
) {

    suspend fun getMovieDetail(ophimId: String): Result<Movie> {
        val result = withContext(Dispatchers.IO) {
            // ophimId is passed unchanged. The call runs on Dispatchers.IO inside ApiErrorCall.
            ApiErrorCall(this) { movieRepository.fetchMovieDetail(ophimId) }
        }
        // Only a success reaches toMovie, which converts the raw MovieResponse. An Error returns
        // its exception as is.
        return when (result) {
            is Error -> Result.failure(result.throwable)
            is ResourceSuccess -> Result.success(movieMapper.toDomain(result.data))
        }
    }
}
