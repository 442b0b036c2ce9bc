/*
 * Holds a movie's playlists, continue-watching state and favorite flag as read from JSON, with
 * every property nullable.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MovieStatusResponse(
    @Json(name = "playlists") val playlist: List<String?>?,
    @Json(name = "continue") val continueWatch: ContinueWatchResponse?,
    @Json(name = "is_favorite") val isFavorite: Boolean?
)
