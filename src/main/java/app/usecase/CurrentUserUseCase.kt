/*
 * Runs userRepository.runLogout on the IO dispatcher through ApiErrorCall and returns only the
 * wrapper's data, so the caller never sees the error's throwable.
 */
package app.usecase

import app.account.remote.runLogout
import app.account.remote.UserRepository
import app.net.call.ApiErrorCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CurrentUserUseCase(private val userRepository: UserRepository) {

    suspend fun getCurrentUser(): Unit? {
        return withContext(Dispatchers.IO) { ApiErrorCall(this) { userRepository.runLogout() } }.data
    }
}
