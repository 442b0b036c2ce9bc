/*
 * Fetches the current user with the stored token and saves it to PreferenceStore when the response
 * carries data.
 */
package com.lanvibex.android.data.repository.home

import api.ApiEndpoints
import com.lanvibex.android.data.local.store.PreferenceStore
import com.lanvibex.android.data.model.response.UserResponse
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun HomeRepositoryImpl.cacheUser() {
    try {
        val userResponse: UserResponse? =
            apiService.getUser(
                PreferenceStore.getToken(appContext) + ApiEndpoints.userPath()
            ).data
        if (userResponse != null) {
            PreferenceStore.saveUser(
                appContext, authRepository, userResponse
            )
        }
    } catch (e: Exception) {
        // Cancellation is rethrown so the surrounding coroutineScope can still cancel this job,
        // while every other error is swallowed.
        if (e is CancellationException) throw e
        // Refreshing the cached user is best effort.
    }
}
