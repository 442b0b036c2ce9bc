/*
 * Loads movies with ratings for the given ids on the IO dispatcher and maps each one to a domain
 * Movie with MovieMapper. If the call fails, the result is a failure with the error's throwable.
 */
package app.usecase

import app.mapper.MovieMapper
import app.common.mapList
import com.lanvibex.android.domain.model.Movie
import app.movie.LoadMoviesWithRatings
import app.movie.MovieRepository
import app.net.call.ApiErrorCall
import app.net.resource.Error
import app.net.resource.ResourceSuccess
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MovieListUseCase @Inject constructor(
    private val mapper: MovieMapper,
    private val movieRepository: MovieRepository
) {
    suspend fun getMovies(ids: List<String>): Result<List<Movie>> {
        // Mapping runs on the caller's dispatcher, after withContext has returned, and only on
        // success.
        return when (val result = withContext(Dispatchers.IO) { ApiErrorCall(this) { LoadMoviesWithRatings(ids, movieRepository)() } }) {
            is Error -> Result.failure(result.throwable)
            is ResourceSuccess -> Result.success(mapList(mapper, result.data))
        }
    }
}
