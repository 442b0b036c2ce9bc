/*
 * Holds thumbnails, a type label and a numeric type read from JSON; an absent key leaves null.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VersionEpisodeResponse(
    @Json(name = "thumbnails") val thumbnails: List<String>?,
    @Json(name = "type_text") val typeText: String?,
    @Json(name = "type") val type: Int?
)
