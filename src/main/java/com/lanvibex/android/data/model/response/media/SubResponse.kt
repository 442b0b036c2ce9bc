/*
 * Holds one subtitle entry read from JSON; every field is nullable and mapped to a snake_case key.
 */
package com.lanvibex.android.data.model.response.media

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubResponse(
    @Json(name = "lang_code") val langCode: String?,
    @Json(name = "lang_name") val langName: String?,
    @Json(name = "url") val url: String?,
)
