package app.account.remote

import app.endpoints.EndpointKeys
import app.error.ApiError
import app.network.BaseUrlProvider
import app.resource.Resource
import com.lanvibex.android.data.model.request.UpdatePlaylistRequest

internal suspend fun UserRepository.updatePlaylist(
    playlistId: String,
    isPublished: Boolean,
    name: String
): Resource<Any> {
    // Published state is sent as 1 or 0; the name is sent as given.
    val response = api.updatePlaylist(
        baseUrl = BaseUrlProvider.baseUrl() + EndpointKeys.Playlist(),
        body = UpdatePlaylistRequest(
            id = playlistId,
            isPublished = if (isPublished) 1 else 0,
            name = name
        )
    ).result
    // Typed as Any, so callers get the body without a known shape.
    return if (response != null) {
        Resource.ResourceSuccess(response)
    } else {
        Resource.Error(ApiError())
    }
}
