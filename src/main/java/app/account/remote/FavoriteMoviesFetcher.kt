/*
 * Loads one page of a favorites playlist and, before returning it, fills each movie's related
 * items with genre names from the local database and its subtitle with the title of the matching
 * stored rating.
 */
package app.account.remote

import app.endpoints.EndpointKeys
import app.net.error.ApiError
import app.network.BaseUrlProvider
import app.prefs.getMovieRatings
import app.net.resource.Error
import app.net.resource.Resource
import app.net.resource.ResourceSuccess
import com.lanvibex.android.data.model.response.ListFavoriteResponse
import com.lanvibex.android.data.model.response.MovieResponse

internal suspend fun UserRepository.fetchFavoriteMovies(
    listId: String,
    page: Int
): Resource<ListFavoriteResponse> {
    // A null result ends here with a default ApiError, so no ratings or genres are read.
    val response =
        api.getPlaylistFavorites(BaseUrlProvider.baseUrl() + EndpointKeys.Movie(), listId, page).result
            ?: return Error(ApiError())
    val movieRatings = context.getMovieRatings(settings).orEmpty()
    response.data?.forEach { movie: MovieResponse ->
        movie.relatedItems =
            database.genreDao()
                .queryGenresByIds(movie.genreIds.orEmpty()).map { it.name ?: "" }
        // A movie whose rating matches no stored entry gets an empty subtitle, and a genre without
        // a name becomes an empty string.
        movie.subtitle =
            movieRatings.firstOrNull { it?.id == movie.rating }?.title ?: ""
    }
    return ResourceSuccess(response)
}
