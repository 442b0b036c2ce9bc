package app.account.remote

import app.endpoints.EndpointKeys
import app.error.ApiError
import app.network.BaseUrlProvider
import app.resource.Resource
import com.lanvibex.android.data.model.request.UpdateFavoriteRequest
import com.lanvibex.android.data.model.response.UpdateFavoriteResponse

internal suspend fun UserRepository.updateFavorite(
    movieId: String,
    isFavorite: Boolean
): Resource<UpdateFavoriteResponse> {
    // The favorite flag goes over the wire as 1 or 0, not a boolean.
    val response = api.updateFavorite(
        baseUrl = BaseUrlProvider.baseUrl() + EndpointKeys.Favorite(),
        body = UpdateFavoriteRequest(
            id = movieId,
            favorite = if (isFavorite) 1 else 0
        )
    ).result

    // A null result gives a generic error, so callers cannot tell failure causes apart.
    return if (response != null) {
        Resource.ResourceSuccess(response)
    } else {
        Resource.Error(ApiError())
    }
}
