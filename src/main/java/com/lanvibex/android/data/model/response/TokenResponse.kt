/*
 * Holds a token string and its expires value as a nullable Long, from the JSON members token and
 * expires.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenResponse(
    @Json(name = "token")
    val token: String?,
    @Json(name = "expires")
    val expires: Long?
)
