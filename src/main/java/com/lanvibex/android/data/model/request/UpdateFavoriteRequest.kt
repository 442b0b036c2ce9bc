/*
 * Pairs a movie_id string with an integer status for JSON transport.
 */
package com.lanvibex.android.data.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateFavoriteRequest(@Json(name = "movie_id") val movieId: String, @Json(name = "status") val status: Int)
