/*
 * Holds an episode's stream data list, header list, config_data list (as optionalList) and
 * config_stream object, all nullable so any absent key stays null.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EpisodeDetailResponse(
  @Json(name = "stream_data") val streamData: List<StreamDataResponse>?,
  @Json(name = "headers") val headers: List<StreamHeadersResponse>?,
  @Json(name = "config_data") val optionalList: List<OptionalDataResponse>?,
  @Json(name = "config_stream") val configStream: OptionalConfigResponse?,
)
