/*
 * Fetches one favorite list, with listId appended to the path. It then updates each movie in place
 * with genre names from the local genre table and a rating title from stored ratings.
 */
package app.account.remote

import app.endpoints.EndpointKeys
import app.network.BaseUrlProvider
import app.net.error.ApiError
import app.prefs.getMovieRatings
import app.net.resource.Error
import app.net.resource.Resource
import com.lanvibex.android.data.model.response.ListFavoriteResponse
import app.net.resource.ResourceSuccess

class FavoriteListCall(private val sources: UserRepository, private val listId: Int) {
    suspend operator fun invoke(): Resource<ListFavoriteResponse> {
        val data = sources.api.getFavorites(BaseUrlProvider.baseUrl() + EndpointKeys.favoriteMoviesPath() + listId).result
        if (data != null) {
            val ratingList = sources.context.getMovieRatings(sources.settings).orEmpty()
            // If the response has no data list, nothing is updated, but the call still returns
            // success with the response as received.
            data.data?.forEach { m ->
                m.relatedItems = sources.database.genreDao()
                    .queryGenresByIds(m.genreIds.orEmpty())
                    .map { s -> s.name.orEmpty() }

                // A rating with no match gives an empty subtitle rather than null.
                val rating = ratingList.find { r -> r?.id == m.rating }
                m.subtitle = rating?.title ?: ""
            }
            return ResourceSuccess(data)
        }

        return Error(ApiError())
    }
}
