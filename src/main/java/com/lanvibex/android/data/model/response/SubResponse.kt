/*
 * Holds a language code, language name and URL from the JSON members lang_code, lang_name and url;
 * each may be null.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubResponse(
    @Json(name = "lang_code")
    val langCode: String?,
    @Json(name = "lang_name")
    val langName: String?,
    @Json(name = "url")
    val url: String?,
)
