/*
 * Moshi decodes a recent match with one score list per side; every field is nullable, so absent
 * keys become null.
 */
package com.lanvibex.android.data.model.response.sports

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecentMatchResponse(
    @Json(name = "_id") val id: String?,
    @Json(name = "home_team_id") val homeTeamId: String?,
    @Json(name = "home_scores") val homeScores: List<Int>?,
    @Json(name = "away_scores") val awayScores: List<Int>?
)
