/*
 * Loads the cast of a movie by its id and returns a Success holding only the casts list, not the
 * whole response.
 */
package com.lanvibex.android.data.repository.movie

import com.lanvibex.android.common.exception.ApiException
import com.lanvibex.android.data.local.store.PreferenceStore
import endpoint.ApiEndpoints
import result.Failure
import result.Success

internal suspend fun MovieRepositoryImpl.getCasts(movieId: String) = run {
    val response = this.apiService.getCasts(PreferenceStore.getBaseUrl(context) + ApiEndpoints.getCastsPath(), movieId)
    // Both null data and a null casts field end in the Failure branch.
    val casts = response.data?.casts
    if (casts != null) Success(casts) else Failure(ApiException())
}
