/*
 * Holds the seasons list, the episodes list and the movieUserData status object, each nullable,
 * with movieUserData keeping its camelCase JSON key.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EpisodeListResponse(
  @Json(name = "seasons") val seasons: List<SeasonResponse>?,
  @Json(name = "episodes") val episodes: List<EpisodeResponse>?,
  @Json(name = "movieUserData") val movieUserData: MovieStatusResponse?,
)
