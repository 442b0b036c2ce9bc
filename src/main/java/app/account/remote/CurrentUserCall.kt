/*
 * Reads the saved user from local settings without a network request. No stored user gives
 * NotLoggedInError; otherwise the user is wrapped in ResourceSuccess.
 */
package app.account.remote

import app.net.error.NotLoggedInError
import app.prefs.getUser
import app.net.resource.Error
import app.net.resource.Resource
import com.lanvibex.android.data.model.response.UserResponse
import app.net.resource.ResourceSuccess

class CurrentUserCall(private val sources: UserRepository) {
    suspend operator fun invoke(): Resource<UserResponse> {
        val data = sources.context.getUser(sources.settings)
            ?: return Error(NotLoggedInError(null))
        return ResourceSuccess(data)
    }
}
