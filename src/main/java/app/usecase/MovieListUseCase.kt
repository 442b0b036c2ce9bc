package app.usecase

import app.mapper.MovieMapper
import app.mapper.map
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
    suspend fun getMovies(ids: List<Long>): Result<List<Movie>> {
        // Loads the movies for the given ids on the IO dispatcher. Errors become a failed Result,
        // and success data is mapped.
        return when (val result = withContext(Dispatchers.IO, ApiErrorCall(LoadMoviesWithRatings(ids, movieRepository, null), null))) {
            is Error -> Result.failure(result.throwable)
            is ResourceSuccess -> Result.success(mapper.map(result.data))
        }
    }
}
