/*
 * Fetches one movie by slug and fills in its genre names and rating label before returning it,
 * just as fetchFilterMovies does for each item.
 */
package app.movie

import app.network.BaseUrlProvider
import app.net.error.ApiError
import app.endpoints.EndpointKeys
import app.prefs.getMovieRatings
import app.net.resource.Error
import app.net.resource.Resource
import app.net.resource.ResourceSuccess
import com.lanvibex.android.data.model.response.MovieResponse

suspend fun MovieRepository.fetchMovieDetail(slug: String): Resource<MovieResponse> {
    val baseUrl = BaseUrlProvider.baseUrl() + EndpointKeys.movieDetailEndpoint()
    val result = api.getMovieDetail(baseUrl, slug).result
    val rateList = context.getMovieRatings(settings).orEmpty()
    return result?.let {
        it.relatedItems = database.genreDao().queryGenresByIds(it.genreIds.orEmpty()).map { item -> item.name.orEmpty() }
        // The first rating entry whose id equals the movie's rating gives the title, and no match
        // leaves the subtitle empty.
        it.subtitle = rateList.find { f -> f?.id == it.rating }?.title.orEmpty()
        ResourceSuccess(it)
    } ?: Error(ApiError())
}
