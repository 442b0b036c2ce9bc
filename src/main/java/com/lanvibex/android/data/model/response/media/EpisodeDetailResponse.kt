/*
 * Moshi model holding the nullable stream_data array as a list of StreamDataResponse, which stays
 * null when the key is absent.
 */
package com.lanvibex.android.data.model.response.media

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EpisodeDetailResponse(
    @Json(name = "stream_data")
    val streamData: List<StreamDataResponse>?
)
