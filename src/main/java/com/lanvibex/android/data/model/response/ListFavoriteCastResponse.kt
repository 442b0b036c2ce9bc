/*
 * Holds a nullable list of CastResponse items plus a nullable "has_more" flag, decoded by Moshi.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListFavoriteCastResponse(
    @Json(name = "data") val data: List<CastResponse>?,
    @Json(name = "has_more") val hasMore: Boolean?
)
