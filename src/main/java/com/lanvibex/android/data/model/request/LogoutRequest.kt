/*
 * Holds a single refresh token string, read from and written to JSON under the key refresh_token.
 */
package com.lanvibex.android.data.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogoutRequest(
    @Json(name = "refresh_token") val refreshToken: String
)
