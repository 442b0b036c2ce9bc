/*
 * Requests the favorite casts for one person. The personId is appended directly after the path
 * with no separator, so the path must already end where the id belongs.
 */
package app.account.remote

import app.endpoints.EndpointKeys
import app.network.BaseUrlProvider
import app.net.error.ApiError
import app.net.resource.Error
import app.net.resource.Resource
import com.lanvibex.android.data.model.response.ListFavoriteCastResponse
import app.net.resource.ResourceSuccess

class FavoriteCastCall(private val sources: UserRepository, private val personId: Int) {
    suspend operator fun invoke(): Resource<ListFavoriteCastResponse> {
        val data = sources.api.getFavoriteCasts(BaseUrlProvider.baseUrl() + EndpointKeys.favoriteCastsPath() + personId).result
        // A null result maps to ApiError; otherwise the response is returned unchanged.
        return if (data != null) ResourceSuccess(data) else Error(ApiError())
    }
}
