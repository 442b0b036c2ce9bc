package com.lanvibex.android.data.model.response.sports

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Whether the user follows a match; null when the key is absent.
 */
@JsonClass(generateAdapter = true)
data class MatchDataResponse(
    @Json(name = "is_follow") val isFollow: Boolean?,
)
