/*
 * Runs one page of a movie search and gives each returned movie genre names and a rating subtitle,
 * matched the same way as in the genre query. It then builds a new response around that list.
 * Exceptions are not caught here and reach the caller.
 */
package app.movie

import app.network.BaseUrlProvider
import app.endpoints.EndpointKeys
import app.prefs.getMovieRatings
import app.net.error.ApiError
import app.net.resource.Error
import app.net.resource.Resource
import app.net.resource.ResourceSuccess
import com.lanvibex.android.data.model.response.SearchMovieResponse

class SearchMoviesSuspend(
    private val repo: MovieRepository,
    private val query: String,
    private val page: Int
) {
    suspend operator fun invoke(): Resource<SearchMovieResponse> {
        val response = repo.api.searchMovies(
            BaseUrlProvider.baseUrl() + EndpointKeys.searchPath(), query, page
        ).result
        // A null response still goes through the loop, with an empty list, and the Error is chosen
        // only at the end.
        val movies = response?.data ?: listOf()
        val ratings = repo.context.getMovieRatings(repo.settings).orEmpty()
        movies.forEach { movie ->
            val genres = repo.database.genreDao().queryGenresByIds(movie.genreIds.orEmpty())
            movie.relatedItems = genres.map { genre -> genre.name ?: "" }
            movie.subtitle = ratings.find { it?.id == movie.rating }?.title ?: ""
        }
        return if (response != null)
            // The hasMore and totalCount values are passed through unchanged, so paging follows
            // the server's counts.
            ResourceSuccess(SearchMovieResponse(movies, response.hasMore, response.totalCount))
        else
            Error(ApiError())
    }
}
