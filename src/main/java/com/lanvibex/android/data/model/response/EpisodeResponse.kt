/*
 * Holds one episode: ids for itself, its movie and its season, a Float episode number, name, air
 * date, image path and version list. All are nullable, so missing JSON keys stay null.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EpisodeResponse(
  @Json(name = "_id") val id: String?,
  @Json(name = "movie_id") val movieId: String?,
  @Json(name = "season_id") val seasonId: String?,
  @Json(name = "episode_number") val episodeNumber: Float?,
  @Json(name = "name") val name: String?,
  @Json(name = "air_date") val airDate: String?,
  @Json(name = "image_path") val imagePath: String?,
  @Json(name = "versions") val versions: List<VersionEpisodeResponse>?,
)
