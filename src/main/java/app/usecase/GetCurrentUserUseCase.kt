/*
 * Asks the user repository for the current user and turns its Error or ResourceSuccess outcome
 * into a Kotlin Result, with success data mapped to a nullable User by the injected mapper.
 */
package app.usecase

import app.account.remote.UserRepository
import app.core.AppHelper
import app.movie.model.User
import app.net.resource.Error
import app.net.resource.ResourceSuccess

/** Fetches the current user and maps it to [User]. */
class GetCurrentUserUseCase(
    private val responseMapper: AppHelper,
    private val userRepository: UserRepository,
) {

    suspend fun getCurrentUser(): Result<User?> {
        // This call is not wrapped in withContext, so it runs on the caller's dispatcher.
        val result = userRepository.fetchCurrentUser()
        return when (result) {
            is Error -> Result.failure(result.throwable)
            is ResourceSuccess -> Result.success(responseMapper.mapUser(result.data))
        }
    }
}
