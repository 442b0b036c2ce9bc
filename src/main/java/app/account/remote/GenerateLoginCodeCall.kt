/*
 * Requests a new login code and returns the response unchanged; unlike the auth-code check, it
 * stores nothing locally.
 */
package app.account.remote

import app.endpoints.EndpointKeys
import app.network.BaseUrlProvider
import app.net.error.ApiError
import app.net.resource.Error
import app.net.resource.Resource
import com.lanvibex.android.data.model.response.GenerateLoginCodeResponse
import app.net.resource.ResourceSuccess

class GenerateLoginCodeCall(private val sources: UserRepository) {
    suspend operator fun invoke(): Resource<GenerateLoginCodeResponse> {
        val data = sources.api.generateLoginCode(BaseUrlProvider.baseUrl() + EndpointKeys.generateLoginCodePath()).result
        // A null result maps to a generic ApiError.
        return if (data != null) ResourceSuccess(data) else Error(ApiError())
    }
}
