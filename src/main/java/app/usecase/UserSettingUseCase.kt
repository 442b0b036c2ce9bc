/*
 * Sends a favorite flag change for one movie on the IO dispatcher and reports only success or
 * failure. An Error becomes a failed Result with its throwable.
 */
package app.usecase

import app.account.remote.UserRepository
import app.account.remote.updateFavorite
import app.net.call.ApiErrorCall
import app.net.resource.Error
import app.net.resource.ResourceSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserSettingUseCase(private val userRepository: UserRepository) {

    suspend fun updateUserSetting(movieId: String, favorite: Boolean): Result<Unit> {
        // Any ResourceSuccess maps to Result.success(Unit) whatever its data; other outcomes throw
        // NoWhenBranchMatchedException.
        return when (val itemResult = withContext(Dispatchers.IO) {
            ApiErrorCall(this) {
                userRepository.updateFavorite(
                    movieId,
                    favorite
                )
            }
        }) {
            is Error -> Result.failure(itemResult.throwable)
            is ResourceSuccess -> Result.success(Unit)
            else -> throw NoWhenBranchMatchedException()
        }
    }

}
