package app.movie

import app.network.BaseUrlProvider
import app.error.ApiError
import app.endpoints.EndpointKeys
import app.resource.Error
import app.resource.Resource
import app.resource.ResourceSuccess
import app.util.ObjectHelper

suspend fun MovieRepository.fetchCastList(movieId: String): Resource<*> {
    val baseUrl = ObjectHelper.joinUrl(BaseUrlProvider.baseUrl(), EndpointKeys.castListEndpoint())
    val result = api.getCastList(baseUrl, movieId).result
    // A result without casts is treated like a missing result and returns the error.
    return result?.casts?.let {
        ResourceSuccess(it)
    } ?: Error(ApiError(null, 3))
}
