package com.lanvibex.android.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A filter group: the query parameter it sets, its label and its choices.
 * Every field is nullable: an absent key reads as null.
 */
@JsonClass(generateAdapter = true)
data class FilterGroupResponse(
    @Json(name = "param") val param: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "options") val options: List<FilterOptionResponse>?,
)
