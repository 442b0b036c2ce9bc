/*
 * Maps a JSON object with a nullable integer "id" and a nullable "title" string.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MovieRatingResponse(
    @Json(name = "id") val id: Int?,
    @Json(name = "title") val title: String?,
) {
}
