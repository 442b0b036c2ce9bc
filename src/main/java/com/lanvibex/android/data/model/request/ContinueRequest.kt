/*
 * Progress for one episode: the episode id plus a position and a duration as Longs, sent under the
 * keys episode_id, time and duration.
 */
package com.lanvibex.android.data.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContinueRequest(
    @Json(name = "episode_id")
    val episodeId: String,
    @Json(name="time")
    val positionSeconds: Long,
    @Json(name="duration")
    val durationSeconds: Long
)
