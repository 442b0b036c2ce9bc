/*
 * Pairs an access and a refresh TokenResponse, each nullable and mutable, under the JSON keys
 * access and refresh.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokensResponse(
    @Json(name = "access")
    var access: TokenResponse?,
    @Json(name = "refresh")
    var refresh: TokenResponse?
)
