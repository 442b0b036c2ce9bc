package com.lanvibex.android.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One choice of a filter group: its label and the value sent as the group's parameter.
 * Every field is nullable: an absent key reads as null.
 */
@JsonClass(generateAdapter = true)
data class FilterOptionResponse(
    @Json(name = "name") val name: String?,
    @Json(name = "value") val value: String?,
)
