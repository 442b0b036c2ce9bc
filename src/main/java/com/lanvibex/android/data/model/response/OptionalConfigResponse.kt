package com.lanvibex.android.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * How often player ads may show: seconds between two and the most per day.
 * Every field is nullable: an absent key reads as null.
 */
@JsonClass(generateAdapter = true)
data class OptionalConfigResponse(
    @Json(name = "interval") val interval: Long?,
    @Json(name = "max_per_day") val maxPerDay: Int?,
)
