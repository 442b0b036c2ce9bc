/*
 * Wraps the list of matches. The list itself may be missing or null.
 */
package com.lanvibex.android.data.model.response.sports

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MatchListResponse(
    @Json(name = "matches") val matches: List<MatchResponse>?
)
