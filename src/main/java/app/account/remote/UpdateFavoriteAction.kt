/*
 * Sets or clears a movie's favorite flag on the server, then wraps the result as success, or as an
 * Error with a default ApiError when it is null.
 */
package app.account.remote

import app.endpoints.EndpointKeys
import app.net.error.ApiError
import app.network.BaseUrlProvider
import app.net.resource.Error
import app.net.resource.Resource
import app.net.resource.ResourceSuccess
import com.lanvibex.android.data.model.request.UpdateFavoriteRequest
import com.lanvibex.android.data.model.response.UpdateFavoriteResponse

internal suspend fun UserRepository.updateFavorite(
    movieId: String,
    isFavorite: Boolean
): Resource<UpdateFavoriteResponse> {
    val response = api.updateFavorite(
        BaseUrlProvider.baseUrl() + EndpointKeys.Favorite(),
        UpdateFavoriteRequest(
            movieId,
            if (isFavorite) 1 else 0
        )
    ).result

    return if (response != null) {
        ResourceSuccess(response)
    } else {
        Error(ApiError())
    }
}
