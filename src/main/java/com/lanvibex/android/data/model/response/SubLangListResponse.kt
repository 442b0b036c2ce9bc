/*
 * Holds a language name and code read from the JSON members lang_name and lang_code; either may be
 * null.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubLangListResponse(
    @Json(name = "lang_name")
    val langName: String?,
    @Json(name = "lang_code")
    val langCode: String?
)
