/*
 * Holds one ranking entry read from JSON: nested team and promotion objects, nine integer counts
 * from points to goals_against, and a list of recent-match objects. Every property is nullable, so
 * any key absent from the input leaves its property null.
 */
package com.lanvibex.android.data.model.response.sports

import com.lanvibex.android.data.model.response.PromotionResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RankResponse(
    @Json(name = "team") val team: TeamResponse?,
    @Json(name = "promotion") val promotion: PromotionResponse?,
    @Json(name = "points") val points: Int?,
    @Json(name = "position") val position: Int?,
    @Json(name = "deduct_points") val deductPoints: Int?,
    @Json(name = "total") val total: Int?,
    @Json(name = "won") val won: Int?,
    @Json(name = "draw") val draw: Int?,
    @Json(name = "loss") val loss: Int?,
    @Json(name = "goals") val goals: Int?,
    @Json(name = "goals_against") val goalsAgainst: Int?,
    @Json(name = "recent_matches") val recentMatches: List<RecentMatchResponse>?,
)
