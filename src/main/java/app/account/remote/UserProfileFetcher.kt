package app.account.remote

import app.endpoints.EndpointKeys
import app.error.ApiError
import app.network.BaseUrlProvider
import app.prefs.saveUser
import app.resource.Resource
import com.lanvibex.android.data.model.response.UserResponse

internal suspend fun UserRepository.fetchUserProfile(): Resource<UserResponse> {
    val user = api.getUserInfo(BaseUrlProvider.baseUrl() + EndpointKeys.User())
        .result ?: return Resource.Error(ApiError())
    // The user is stored before success is returned; a null result leaves any stored user
    // untouched.
    context.saveUser(settings, user)
    return Resource.ResourceSuccess(user)
}
