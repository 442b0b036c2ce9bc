/*
 * Fetches the app configuration from a URL made by joining the base URL and the config path, and
 * wraps a present result in ResourceSuccess.
 */
package app.account.remote

import app.endpoints.EndpointKeys
import app.network.BaseUrlProvider
import app.net.error.ApiError
import app.net.resource.Error
import app.net.resource.Resource
import com.lanvibex.android.data.model.response.AppConfigResponse
import app.net.resource.ResourceSuccess

class AppConfigCall(private val sources: UserRepository) {
    suspend operator fun invoke(): Resource<AppConfigResponse> {
        val data = sources.api.getAppConfig(BaseUrlProvider.baseUrl() + EndpointKeys.appConfigPath()).result
        // A null result becomes a generic ApiError with no further detail.
        return if (data != null) ResourceSuccess(data) else Error(ApiError())
    }
}
