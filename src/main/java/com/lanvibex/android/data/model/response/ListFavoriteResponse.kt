/*
 * Maps a JSON object holding a nullable "data" movie list and a nullable "has_more" boolean.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListFavoriteResponse(
    @Json(name = "data")  val data: List<MovieResponse>?,
    @Json(name = "has_more") val hasMore: Boolean?,
) {
}
