/*
 * Holds one named stream link. id is a required JSON number, while name and stream_url may be
 * missing or null.
 */
package com.lanvibex.android.data.model.response.sports

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String?,
    @Json(name = "stream_url") val streamUrl: String?
)
