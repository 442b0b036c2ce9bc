package com.lanvibex.android.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A season of a series with its episodes. episode_count arrives as text.
 * Every field is nullable: an absent key reads as null.
 */
@JsonClass(generateAdapter = true)
data class SeasonResponse(
    @Json(name = "_id") val id: String?,
    @Json(name = "movie_id") val movieId: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "season_number") val seasonNumber: Float?,
    @Json(name = "air_date") val airDate: String?,
    @Json(name = "poster_path") val posterPath: String?,
    @Json(name = "episode_count") val episodeCount: String?,
    @Json(name = "overview") val overview: String?,
    @Json(name = "rate") val rate: Float?,
    @Json(name = "episodes") val episodes: List<EpisodeResponse>?,
)
