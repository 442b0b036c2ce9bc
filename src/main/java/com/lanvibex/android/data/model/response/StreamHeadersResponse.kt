package com.lanvibex.android.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One HTTP header (name and value) to send with a stream request.
 */
@JsonClass(generateAdapter = true)
data class StreamHeadersResponse(
    @Json(name = "key") val key: String?,
    @Json(name = "value") val value: String?,
)
