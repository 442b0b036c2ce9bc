/*
 * Carries a match id and a sport type string, sent as match_id and type.
 */
package com.lanvibex.android.data.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FollowMatchRequest(
    @Json(name = "match_id") val matchId: String,
    @Json(name = "type") val sportType: String
)
