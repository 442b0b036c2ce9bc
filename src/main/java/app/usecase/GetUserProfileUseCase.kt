package app.usecase

import app.account.remote.fetchUserProfile
import app.account.remote.UserRepository
import app.core.AppHelper
import app.movie.model.User
import app.net.call.ApiErrorCall
import app.net.error.EmptyResult
import app.net.resource.Error
import app.net.resource.ResourceSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Fetches the current user first, then the user profile, and maps it to [User]. */
class GetUserProfileUseCase(
    private val responseMapper: AppHelper,
    private val userRepository: UserRepository,
) {
    suspend fun getUserProfile(): Result<User> {
        // Only the Error check reads this result. Its success data is never used, because the
        // profile comes from a separate call.
        val fetchResult = userRepository.fetchCurrentUser()
        // Without a current user the profile is not requested at all.
        if (fetchResult is Error) {
            // The user lookup's own exception is discarded. Callers always get EmptyResult(null)
            // instead.
            return Result.failure(EmptyResult(null))
        }

        val profileResult = withContext(Dispatchers.IO) {
            ApiErrorCall(this) { userRepository.fetchUserProfile() }
        }
        return when (profileResult) {
            is Error -> Result.failure(profileResult.throwable)
            is ResourceSuccess -> Result.success(responseMapper.mapUser(profileResult.data))
        }
    }
}
