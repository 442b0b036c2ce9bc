package com.lanvibex.android.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One page of movies matching a topic, genre and filter options.
 * Every field is nullable: an absent key reads as null.
 */
@JsonClass(generateAdapter = true)
data class FilterResultResponse(
    @Json(name = "data") val data: List<MovieResponse>?,
    @Json(name = "has_more") val hasMore: Boolean?,
)
