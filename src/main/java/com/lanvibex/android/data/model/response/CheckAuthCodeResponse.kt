/*
 * JSON model pairing a user with its tokens; either may be null when absent.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckAuthCodeResponse(
  @Json(name = "user") val user: UserResponse?,
  @Json(name = "tokens") val tokens: TokensResponse?
)
