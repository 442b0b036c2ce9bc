/*
 * Moshi model for a link object in which every field is nullable, so any of the four keys may be
 * absent or null.
 */
package com.lanvibex.android.data.model.response.media

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkResponse(
    @Json(name = "available_qualities")
    val availableQualities: List<Int>?,
    @Json(name = "link")
    val link: String?,
    @Json(name = "max_quality")
    val maxQuality: Int?,
    @Json(name = "type")
    val type: String?
)
