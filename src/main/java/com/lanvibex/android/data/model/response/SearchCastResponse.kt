package com.lanvibex.android.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One page of people found by a search.
 * Every field is nullable: an absent key reads as null.
 */
@JsonClass(generateAdapter = true)
data class SearchCastResponse(
    @Json(name = "data") val data: List<CastResponse>?,
    @Json(name = "has_more") val hasMore: Boolean?,
)
