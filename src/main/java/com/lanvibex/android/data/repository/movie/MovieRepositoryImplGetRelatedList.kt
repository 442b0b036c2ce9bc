package com.lanvibex.android.data.repository.movie

import com.lanvibex.android.common.exception.ApiException
import com.lanvibex.android.data.local.store.PreferenceStore
import endpoint.ApiEndpoints
import kotlin.coroutines.cancellation.CancellationException
import kotlin.random.Random
import result.Failure
import result.Success

internal suspend fun MovieRepositoryImpl.getRelatedList(movies: MutableList<Movie>) = try {
    val list = mutableListOf<Movie>()

    // More than three entries: send three randomly picked ones instead of the whole list
    if (movies.size > 3) {
        // Picks are independent, so the same movie can be sent more than once.
        list.add(movies[Random.nextInt(movies.size)])
        list.add(movies[Random.nextInt(movies.size)])
        list.add(movies[Random.nextInt(movies.size)])
    } else {
        // Three or fewer entries, including an empty list, are sent as they are.
        list.addAll(movies)
    }

    val response = this.apiService.getRelatedList(
        PreferenceStore.getBaseUrl(context) + ApiEndpoints.getRelatedPath(), list
    )

    if (response.data != null) {
        Success(response.data)
    } else {
        Failure(ApiException())
    }
} catch (e: Exception) {
    if (e is CancellationException) throw e
    // Every other exception collapses into the same generic Failure, so the original cause is dropped.
    Failure(ApiException())
}
