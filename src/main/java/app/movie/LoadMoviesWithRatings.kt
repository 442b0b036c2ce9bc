/*
 * Fetches movies for at most three of the given entries and gives each one genre names and a
 * rating title, returning the outcome as a Resource. The invoke call first picks the entries and
 * loads the stored ratings through repo. It then calls the genres endpoint and looks up each
 * returned movie's genre ids in the local database. A null result or any exception becomes an
 * Error with a new ApiError.
 */
package app.movie

import app.network.BaseUrlProvider
import app.endpoints.EndpointKeys
import app.prefs.getMovieRatings
import app.net.error.ApiError
import app.net.resource.Error
import app.net.resource.Resource
import app.net.resource.ResourceSuccess
import com.lanvibex.android.data.model.response.MovieResponse
import kotlin.random.Random

class LoadMoviesWithRatings(
    private val movies: List<String>,
    private val repo: MovieRepository
) {
    suspend operator fun invoke(): Resource<List<MovieResponse>> {
        try {
            // Query with at most three movies, picked at random
            val queryMovies = mutableListOf<String>()
            if (movies.size > 3) {
                // Each index is drawn from 0 until movies.size, so with five entries every pick is
                // one of indices 0 to 4.
                queryMovies.add(movies[Random.nextInt(movies.size)])
                queryMovies.add(movies[Random.nextInt(movies.size)])
                queryMovies.add(movies[Random.nextInt(movies.size)])
            } else {
                queryMovies.addAll(movies)
            }
            val ratings = repo.context.getMovieRatings(repo.settings).orEmpty()
            val result = repo.api.getMoviesByGenres(
                BaseUrlProvider.baseUrl() + EndpointKeys.moviesByGenresPath(), queryMovies
            ).result
                ?: return Error(ApiError())

            result.forEach { movie ->
                val genres = repo.database.genreDao().queryGenresByIds(movie.genreIds.orEmpty())
                movie.relatedItems = genres.map { genre -> genre.name ?: "" }
                // When no rating id matches the movie's rating, the subtitle is set to an empty
                // string rather than null.
                movie.subtitle = ratings.find { it?.id == movie.rating }?.title ?: ""
            }
            return ResourceSuccess(result)
        } catch (ex: Exception) {
            return Error(ApiError())
        }
    }
}
