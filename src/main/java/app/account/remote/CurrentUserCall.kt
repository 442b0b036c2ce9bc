package app.account.remote

import app.network.error.NotLoggedInError
import app.prefs.getUser
import app.result.Error
import app.result.ResourceSuccess

class CurrentUserCall(private val sources: UserRepository) {
    suspend operator fun invoke(): Any {
        // A missing saved user is reported as NotLoggedInError; no network request is made.
        val data = sources.context.getUser(sources.settings)
            ?: return Error(NotLoggedInError(null))
        return ResourceSuccess(data)
    }
}
