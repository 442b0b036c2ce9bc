/*
 * Sends a playlist's id, name and published flag to the playlist endpoint, then returns the result
 * as success, or an Error with a default ApiError when it is null.
 */
package app.account.remote

import app.endpoints.EndpointKeys
import app.net.error.ApiError
import app.network.BaseUrlProvider
import app.net.resource.Error
import app.net.resource.Resource
import app.net.resource.ResourceSuccess
import com.lanvibex.android.data.model.request.UpdatePlaylistRequest

internal suspend fun UserRepository.updatePlaylist(
    playlistId: String,
    isPublished: Boolean,
    name: String
): Resource<Any> {
    val response = api.updatePlaylist(
        BaseUrlProvider.baseUrl() + EndpointKeys.Playlist(),
        UpdatePlaylistRequest(
            playlistId,
            if (isPublished) 1 else 0,
            name
        )
    ).result
    return if (response != null) {
        ResourceSuccess(response)
    } else {
        Error(ApiError())
    }
}
