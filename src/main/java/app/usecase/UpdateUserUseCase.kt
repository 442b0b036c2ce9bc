/*
 * Passes a session, a name and a visibility flag to the repository's updatePlaylist on the IO
 * dispatcher. It reduces the outcome to plain success or failure and drops any returned data.
 */
package app.usecase

import app.account.remote.updatePlaylist
import app.net.resource.Resource
import app.account.remote.UserRepository
import app.net.call.ApiErrorCall
import app.net.resource.Error
import app.net.resource.ResourceSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends the update through the user repository.
 *
 * Returns [Result.success] with [Unit] or [Result.failure] with the error's exception.
 */
class UpdateUserUseCase(private val userRepository: UserRepository) {

    suspend fun updateUser(
        session: String,
        name: String,
        isPublic: Boolean,
    ): Result<Unit> {
        // The lambda passes the arguments as session, isPublic, name, which is not the order
        // updateUser declares them in.
        val action: suspend () -> Resource<Any> = {
            userRepository.updatePlaylist(session, isPublic, name)
        }
        // The success data is discarded, so the caller learns only whether the call succeeded.
        return when (val result = withContext(Dispatchers.IO) { ApiErrorCall(this) { action() } }) {
            is Error -> Result.failure(result.throwable)
            is ResourceSuccess -> Result.success(Unit)
        }
    }
}
