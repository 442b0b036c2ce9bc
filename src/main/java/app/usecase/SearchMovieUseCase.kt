/*
 * Runs a paged movie search on the IO dispatcher and turns the outcome into a Result. An Error
 * becomes a failure with its throwable, and a ResourceSuccess has its data cast to
 * SearchMovieResponse and mapped by FilterMapper into a SearchMovieResult.
 */
package app.usecase

import app.net.call.ApiErrorCall
import app.net.resource.Error
import app.net.resource.ResourceSuccess
import com.lanvibex.android.data.model.response.SearchMovieResponse
import app.movie.model.SearchMovieResult as SearchResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchMovieUseCase(
    private val movieRepository: app.movie.MovieRepository,
    private val searchMapper: app.mapper.FilterMapper
) {

    suspend fun searchMovies(page: Int, query: String): Result<SearchResult?> {
        // The query and page are handed to SearchMoviesSuspend in that order; any outcome other
        // than Error or ResourceSuccess throws NoWhenBranchMatchedException.
        return when (val itemResult = withContext(Dispatchers.IO) {
            ApiErrorCall(this) {
                app.movie.SearchMoviesSuspend(
                    movieRepository, query, page
                )()
            }
        }) {
            is Error -> Result.failure(itemResult.throwable)
            is ResourceSuccess -> {
                Result.success(searchMapper.toSearchMovieResult(itemResult.data as SearchMovieResponse))
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

}
