/*
 * Loads the episode list for a movie, sending the movie type to the API as a numeric code.
 */
package com.lanvibex.android.data.repository.movie

import com.lanvibex.android.common.MovieType
import com.lanvibex.android.common.exception.ApiException
import com.lanvibex.android.data.local.store.PreferenceStore
import endpoint.ApiEndpoints
import result.Failure
import result.Success

internal suspend fun MovieRepositoryImpl.getEpisodeList(movieId: String, movieType: MovieType) = run {
    // Only MovieType.MOVIE maps to 1, so every other MovieType value is sent as 2.
    val response = this.apiService.getEpisodeList(
        PreferenceStore.getBaseUrl(context) + ApiEndpoints.getEpisodesPath(),
        movieId,
        // Type code sent to the API: 1 for MOVIE, 2 for anything else
        if (movieType == MovieType.MOVIE) 1 else 2
    )

    // Calls to the API are not wrapped in try here, so a thrown exception reaches the caller
    // instead of becoming a Failure.
    if (response.data != null) {
        Success(response.data)
    } else {
        Failure(ApiException())
    }
}
