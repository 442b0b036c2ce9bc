package app.account.remote

import app.endpoints.EndpointKeys
import app.network.BaseUrlProvider
import app.network.error.ApiError
import app.result.Error
import app.result.ResourceSuccess

class AppConfigCall(private val sources: UserRepository) {
    /**
     * Wraps a non-null config body in ResourceSuccess; a null body becomes an Error.
     */
    suspend operator fun invoke(): Any {
        val data = sources.api.getAppConfig(BaseUrlProvider.baseUrl() + EndpointKeys.appConfigPath()).result
        return if (data != null) ResourceSuccess(data) else Error(ApiError(null, 3))
    }
}
