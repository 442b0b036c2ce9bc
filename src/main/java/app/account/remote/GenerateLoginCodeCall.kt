package app.account.remote

import app.endpoints.EndpointKeys
import app.network.BaseUrlProvider
import app.network.error.ApiError
import app.result.Error
import app.result.ResourceSuccess

class GenerateLoginCodeCall(private val sources: UserRepository) {
    /**
     * Returns ResourceSuccess with the response body, or an Error when the body is null.
     */
    suspend operator fun invoke(): Any {
        val data = sources.api.generateLoginCode(BaseUrlProvider.baseUrl() + EndpointKeys.generateLoginCodePath()).result
        return if (data != null) ResourceSuccess(data) else Error(ApiError(null, 3))
    }
}
