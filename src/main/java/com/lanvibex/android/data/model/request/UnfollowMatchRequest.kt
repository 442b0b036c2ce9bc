/*
 * Carries only a match id, serialized under the key match_id.
 */
package com.lanvibex.android.data.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnfollowMatchRequest(
    @Json(name = "match_id") val matchId: String
)
