package com.lanvibex.android.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An ad of the player (MetaResponse's fields) and where it plays: pre, pause ...
 * Every field is nullable: an absent key reads as null.
 */
@JsonClass(generateAdapter = true)
data class OptionalDataResponse(
    @Json(name = "allow") val allow: Long?,
    @Json(name = "path") val path: String?,
    @Json(name = "runtime") val runtime: Long?,
    @Json(name = "type") val type: String?,
    @Json(name = "file_type") val fileType: String?,
    @Json(name = "delay") val delay: Long?,
    @Json(name = "position") val position: String?,
)
