/*
 * Shared reference lists: filter groups, home layout, episode types, genres, subtitle languages
 * and movie ratings. Only movieRatings has a default, null, which the generated adapter handles
 * separately.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommonDataResponse(
  @Json(name = "filter_groups") val filterGroups: List<FilterGroupResponse>?,
  @Json(name = "home_structure") val homeStructure: List<HomeStructureResponse>?,
  @Json(name = "episode_types") val episodeTypes: List<EpisodeTypeResponse>?,
  @Json(name = "genres") val genres: List<GenreResponse>?,
  @Json(name = "subs") val subs: List<SubLangListResponse>?,
  @Json(name = "movie_ratings") val movieRatings: List<MovieRatingResponse>? = null
)
