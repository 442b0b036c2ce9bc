/*
 * Fetches the user info and saves it to settings through saveUser before returning it as success;
 * a null result returns an Error without saving anything.
 */
package app.account.remote

import app.endpoints.EndpointKeys
import app.net.error.ApiError
import app.network.BaseUrlProvider
import app.prefs.saveUser
import app.net.resource.Error
import app.net.resource.Resource
import app.net.resource.ResourceSuccess
import com.lanvibex.android.data.model.response.UserResponse

internal suspend fun UserRepository.fetchUserProfile(): Resource<UserResponse> {
    val user = api.getUserInfo(BaseUrlProvider.baseUrl() + EndpointKeys.User())
        .result ?: return Error(ApiError())
    context.saveUser(settings, user)
    return ResourceSuccess(user)
}
