/*
 * Fetches filtered movies on Dispatchers.IO and maps a successful response through
 * filterMapper.toFilterResult. A failed fetch returns a failed Result that carries the error's
 * throwable.
 */
package app.usecase

import app.mapper.FilterMapper
import app.movie.MovieRepository
import app.movie.fetchFilterMovies
import app.movie.model.FilterResult
import app.net.resource.Error
import app.net.resource.ResourceSuccess
import com.lanvibex.android.data.model.response.FilterResultResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.HashMap

class MovieFilterUseCase(
    private val movieRepository: MovieRepository,
    private val filterMapper: FilterMapper
) {
  /**
   * filterMovieQuery is passed unchanged to fetchFilterMovies, together with the type id, genre
   * slug and page.
   */
  suspend fun filterMovies(
    filterMovieQuery: HashMap<String, String>,
    movieTypeId: String,
    genreSlug: String,
    page: Int
  ): Result<FilterResult?> {
    return when (val result = withContext(Dispatchers.IO) {
      movieRepository.fetchFilterMovies(movieTypeId, genreSlug, page, filterMovieQuery)
    }) {
      is Error -> Result.failure(result.throwable)
      is ResourceSuccess -> {
        val filterResponse: FilterResultResponse = result.data
        Result.success(filterMapper.toFilterResult(filterResponse))
      }
    }
  }
}
