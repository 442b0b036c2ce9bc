/*
 * Fetches the detail of one episode and returns Success with the response data, or Failure when
 * that data is null.
 */
package com.lanvibex.android.data.repository.movie

import com.lanvibex.android.common.exception.ApiException
import com.lanvibex.android.data.local.store.PreferenceStore
import endpoint.ApiEndpoints
import result.Failure
import result.Success

internal suspend fun MovieRepositoryImpl.getEpisodeDetail(episodeId: String) = run {
    // The episodeId is put at the end of the URL path, after the episode base path and the detail
    // path, instead of being passed as a separate argument.
    val response = this.apiService.getEpisodeDetail(
        PreferenceStore.getBaseUrl(context) + ApiEndpoints.getEpisodeBasePath() + ApiEndpoints.getEpisodeDetailPath() + episodeId
    )

    if(response.data != null) {
        Success(response.data)
    }else {
        Failure(ApiException())
    }
}
