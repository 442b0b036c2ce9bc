/*
 * Fetches a movie's detail by its id from the stored base URL plus the movie path and wraps
 * non-null data in Success, otherwise in Failure.
 */
package com.lanvibex.android.data.repository.movie

import com.lanvibex.android.common.exception.ApiException
import com.lanvibex.android.data.local.store.PreferenceStore
import endpoint.ApiEndpoints
import result.Failure
import result.Success

internal suspend fun MovieRepositoryImpl.getMovieDetail(movieId: String) = run {
    val response = this.apiService.getMovieDetail(
        PreferenceStore.getBaseUrl(context) + ApiEndpoints.getMoviePath(), movieId
    )

    if (response.data != null) {
        Success(response.data)
    } else {
        Failure(ApiException())
    }
}
