/*
 * Requests one page of movies matching a genre and a country from the base URL stored in
 * preferences plus the filter path, and passes the extra query parameters through unchanged.
 */
package com.lanvibex.android.data.repository.movie

import com.lanvibex.android.common.exception.ApiException
import com.lanvibex.android.data.local.store.PreferenceStore
import endpoint.ApiEndpoints
import result.Failure
import result.Success

internal suspend fun MovieRepositoryImpl.filter(
    genre: String, country: String, page: Int, queryParams: HashMap<String, String>
) = run {
    val response = this.apiService.filter(
        PreferenceStore.getBaseUrl(context) + ApiEndpoints.getFilterPath(),
        genre,
        country,
        page,
        queryParams
    )

    // The `run` block's value is this if-expression, so null response data becomes a Failure.
    if (response.data != null) {
        Success(response.data)
    } else {
        Failure(ApiException())
    }
}
