package app.account.remote

import app.endpoints.EndpointKeys
import app.network.BaseUrlProvider
import app.network.error.ApiError
import app.result.Error
import app.result.ResourceSuccess

class FavoriteCastCall(private val sources: UserRepository, private val personId: Int) {
    suspend operator fun invoke(): Any {
        // personId is appended straight to the path; a null body becomes an Error, not an empty
        // success.
        val data = sources.api.getFavoriteCasts(BaseUrlProvider.baseUrl() + EndpointKeys.favoriteCastsPath() + personId).result
        return if (data != null) ResourceSuccess(data) else Error(ApiError(null, 3))
    }
}
