/*
 * Requests one person's detail by castId from the base URL joined to the cast-detail path and
 * wraps the response's result in ResourceSuccess; invoke must run inside a coroutine.
 */
package app.cast

import app.endpoints.EndpointKeys
import app.net.error.ApiError
import app.net.resource.Error
import app.net.resource.Resource
import app.net.resource.ResourceSuccess
import app.network.BaseUrlProvider
import com.lanvibex.android.data.model.response.CastDetailResponse

/** A person with related people and movies; a null result is an error. */
class CastDetailCall(private val repository: CastRepository, private val castId: String) {
    suspend operator fun invoke(): Resource<CastDetailResponse> {
        val result = repository.api.getCastDetail(BaseUrlProvider.baseUrl() + EndpointKeys.castDetailPath(), castId).result
        // Exceptions thrown by the request are not caught here, so they reach the caller of invoke
        // rather than becoming an Error.
        return if (result != null) ResourceSuccess(result) else Error(ApiError())
    }
}
