/*
 * Holds a single url read from JSON, null when absent.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideosResponse(
    @Json(name = "url") val url: String?
)
