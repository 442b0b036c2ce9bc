/*
 * Searches movies by keyword one page at a time and returns Success with the page data, or Failure
 * when the data is null.
 */
package com.lanvibex.android.data.repository.movie

import com.lanvibex.android.common.exception.ApiException
import com.lanvibex.android.data.local.store.PreferenceStore
import endpoint.ApiEndpoints
import result.Failure
import result.Success

internal suspend fun MovieRepositoryImpl.searchMovie(keyword: String, page: Int) = run {
    // The keyword and page are passed to the API as given.
    val response = this.apiService.searchMovie(PreferenceStore.getBaseUrl(context) + ApiEndpoints.getSearchPath(), keyword, page)

    if (response.data != null) {
        Success(response.data)
    } else {
        Failure(ApiException())
    }
}
