/*
 * Viewing-progress record for one movie: season and episode numbers, time and duration as nullable
 * floats, an integer version, updated_at as a Long, and the movie.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContinueWatchResponse(
    @Json(name = "season_number") val seasonNumber: Float?,
    @Json(name = "episode_number") val episodeNumber: Float?,
    @Json(name = "version") val version: Int?,
    @Json(name = "time") val time: Float?,
    @Json(name = "duration") val duration: Float?,
    @Json(name = "updated_at") val updatedAt: Long?,
    @Json(name = "movie") val movie: MovieResponse?
)
