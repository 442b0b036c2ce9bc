package com.lanvibex.android.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One page of movie search results with the total count of matches.
 * Every field is nullable: an absent key reads as null.
 */
@JsonClass(generateAdapter = true)
data class SearchMovieResponse(
    @Json(name = "data") val data: List<MovieResponse>?,
    @Json(name = "has_more") val hasMore: Boolean?,
    @Json(name = "total_count") val totalCount: Int?,
)
