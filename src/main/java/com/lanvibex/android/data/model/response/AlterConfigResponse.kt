/*
 * Moshi model for a JSON object whose "host" string is nullable.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlterConfigResponse(
    @Json(name = "host")
    val host: String?
)
