/*
 * Runs one page of a cast search against the server whose base URL is read from PreferenceStore,
 * returning Success with the payload or Failure.
 */
package com.lanvibex.android.data.repository.cast

import android.content.Context
import api.MovieApi
import com.lanvibex.android.common.exception.ApiException
import com.lanvibex.android.data.local.store.PreferenceStore
import com.lanvibex.android.data.model.response.SearchCastResponse
import endpoints.ApiEndpoints
import result.Failure
import result.Success

internal suspend fun searchCastResults(
    context: Context,
    api: MovieApi,
    keyword: String,
    page: Int
): Any {
    val base = PreferenceStore.getServerUrl(context)
    // The URL is the stored base joined directly to the search-cast path, with no separator added;
    // keyword and page pass through unchanged.
    val response = api.searchCast(
        "$base${ApiEndpoints.searchCastPath()}",
        keyword,
        page
    )
    val data = response.data as SearchCastResponse?
    return if (data != null) Success(data)
    else Failure(ApiException())
}
