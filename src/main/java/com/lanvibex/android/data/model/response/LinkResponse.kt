/*
 * Holds a link plus its quality data as decoded by Moshi. All fields may be null, including the
 * list of qualities.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkResponse(
    @Json(name = "available_qualities") val availableQualities: List<Int>?,
    @Json(name = "link") val link: String?,
    @Json(name = "max_quality") val maxQuality: Int?,
    @Json(name = "type") val type: String?
)
