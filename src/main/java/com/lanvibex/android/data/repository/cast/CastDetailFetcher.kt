/*
 * Fetches one cast member's details from the server whose base URL is stored in PreferenceStore,
 * and wraps the outcome as Success or Failure.
 */
package com.lanvibex.android.data.repository.cast

import android.content.Context
import api.MovieApi
import com.lanvibex.android.common.exception.ApiException
import com.lanvibex.android.data.local.store.PreferenceStore
import com.lanvibex.android.data.model.response.CastDetailResponse
import endpoints.ApiEndpoints
import result.Failure
import result.Success

internal suspend fun fetchCastDetail(
    context: Context,
    api: MovieApi,
    castId: String
): Any {
    val base = PreferenceStore.getServerUrl(context)
    val response = api.getCastDetail(
        "$base${ApiEndpoints.castDetailPath()}",
        castId
    )
    // A null payload becomes Failure(ApiException()); because the return type is Any, callers must
    // check which wrapper came back.
    val data = response.data as CastDetailResponse?
    return if (data != null) Success(data)
    else Failure(ApiException())
}
