/*
 * Sends the query to the repository's fetchCastList on the IO dispatcher and maps each returned
 * item to a Cast. A failure surfaces as Result.failure with the Error's throwable.
 */
package app.usecase

import app.mapper.CastMapper
import app.common.mapList
import app.movie.fetchCastList
import app.movie.MovieRepository
import com.lanvibex.android.domain.model.Cast
import app.net.call.ApiErrorCall
import app.net.resource.Error
import app.net.resource.ResourceSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Fetches casts for a query through the movie repository and maps the response. */
class GetMovieListUseCase(
    private val movieListMapper: CastMapper,
    private val movieRepository: MovieRepository,
) {

    /**
     * The returned list holds Cast items, which come from fetchCastList.
     */
    suspend fun getMovies(query: String): Result<List<Cast>> {
        val result = withContext(Dispatchers.IO) {
            ApiErrorCall(this) { movieRepository.fetchCastList(query) }
        }
        // mapList runs movieListMapper over result.data to build the returned list.
        return when (result) {
            is Error -> Result.failure(result.throwable)
            is ResourceSuccess -> Result.success(mapList(movieListMapper, result.data))
        }
    }
}
