package com.lanvibex.android.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A genre as the common data lists it.
 * Every field is nullable: an absent key reads as null.
 */
@JsonClass(generateAdapter = true)
data class GenreResponse(
    @Json(name = "_id") val id: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "slug") val slug: String?,
    @Json(name = "is_active") val isActive: Boolean?,
)
