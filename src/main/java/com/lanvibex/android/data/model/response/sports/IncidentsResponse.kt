/*
 * Models the incident data for a match, split into home and away sides, each holding optional
 * lists of goals and red cards.
 */
package com.lanvibex.android.data.model.response.sports

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IncidentsResponse(
    @Json(name = "home_team")
    val homeTeam: IncidentResponse?,
    @Json(name = "away_team")
    val awayTeam: IncidentResponse?
) {
  @JsonClass(generateAdapter = true)
  data class IncidentResponse(
      @Json(name = "goals")
      val goals: List<GoalResponse>?,
      @Json(name = "red_cards")
      val redCards: List<RedCardResponse>?
  ) {
    /**
     * Goals and red cards have the same four nullable fields (player id and name, plus integer
     * time and type) but stay separate types.
     */
    @JsonClass(generateAdapter = true)
    data class GoalResponse(
        @Json(name = "player_id")
        val playerId: String?,
        @Json(name = "player_name")
        val playerName: String?,
        @Json(name = "time")
        val time: Int?,
        @Json(name = "type")
        val type: Int?
    )

    @JsonClass(generateAdapter = true)
    data class RedCardResponse(
        @Json(name = "player_id")
        val playerId: String?,
        @Json(name = "player_name")
        val playerName: String?,
        @Json(name = "time")
        val time: Int?,
        @Json(name = "type")
        val type: Int?
    )
  }
}
