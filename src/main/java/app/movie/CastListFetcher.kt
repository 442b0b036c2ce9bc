/*
 * Fetches a movie's cast from the API at the base URL plus the cast endpoint path.
 */
package app.movie

import app.network.BaseUrlProvider
import app.net.error.ApiError
import app.endpoints.EndpointKeys
import app.net.resource.Error
import app.net.resource.Resource
import app.net.resource.ResourceSuccess
import com.lanvibex.android.data.model.response.CastResponse

suspend fun MovieRepository.fetchCastList(movieId: String): Resource<List<CastResponse>> {
    val baseUrl = BaseUrlProvider.baseUrl() + EndpointKeys.castListEndpoint()
    val result = api.getCastList(baseUrl, movieId).result
    // A null result or a null casts list gives an error, but an empty list still counts as a
    // success.
    return result?.casts?.let {
        ResourceSuccess(it)
    } ?: Error(ApiError())
}
