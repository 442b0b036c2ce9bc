/*
 * Maps a JSON object with six optional fields: allow, runtime and delay as Long, and path, type
 * and file_type as String.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetaResponse(
    @Json(name = "allow") val allow: Long?,
    @Json(name = "path") val path: String?,
    @Json(name = "runtime") val runtime: Long?,
    @Json(name = "type") val type: String?,
    @Json(name = "file_type") val fileType: String?,
    @Json(name = "delay") val delay: Long?,
) {
}
