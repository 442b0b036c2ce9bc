/*
 * Checks the given auth code through CheckAuthCodeCall on the IO dispatcher. A success yields
 * Result.success(Unit) and ignores any returned data; an error yields a failure with its
 * throwable.
 */
package app.usecase

import app.account.remote.CheckAuthCodeCall
import app.account.remote.UserRepository
import app.net.call.ApiErrorCall
import app.net.resource.Error
import app.net.resource.ResourceSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserUpdateUseCase(private val userRepository: UserRepository) {

    suspend fun updateUser(code: String): Result<Unit> {
        return when (val result = withContext(Dispatchers.IO) { ApiErrorCall(this) { CheckAuthCodeCall(userRepository, code)() } }) {
            is Error -> Result.failure(result.throwable)
            is ResourceSuccess -> Result.success(Unit)
        }
    }
}
