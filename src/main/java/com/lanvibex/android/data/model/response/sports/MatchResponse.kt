/*
 * Holds one match as read from JSON, mapping snake_case keys such as "_id" or "away_scores" to
 * Kotlin properties through @Json. Only id is non-null; every other property is nullable, so its
 * key may be absent or null in the data.
 */
package com.lanvibex.android.data.model.response.sports

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MatchResponse(
  @Json(name = "_id")
  val id: String,
  @Json(name = "away_scores")
  val awayScores: List<Int>?,
  @Json(name = "away_team")
  val awayTeam: AwayTeamResponse?,
  @Json(name = "competition")
  val competition: CompetitionResponse?,
  @Json(name = "home_scores")
  val homeScores: List<Int>?,
  @Json(name = "home_team")
  val homeTeam: HomeTeamResponse?,
  @Json(name = "incidents")
  val incidents: IncidentsResponse?,
  @Json(name = "status")
  val status: Int?,
  @Json(name = "status_text")
  val statusText: String?,
  @Json(name = "status_label")
  val statusLabel: String?,
  @Json(name = "time_text")
  val timeText: String?,
  @Json(name = "live_state")
  val liveState: Int?,
  @Json(name = "match_time")
  val matchTime: Long?,
  @Json(name = "rooms")
  val rooms: List<RoomResponse>?,
  @Json(name = "sport_type")
  val sportType: String?,
  @Json(name = "odds")
  val odds: OddsResponse?,
  @Json(name = "stats")
  val stats: StatsResponse?,
  @Json(name = "scores")
  val scores: ScoreResponse?,
  @Json(name = "image_url")
  val imageUrl: String?,
  @Json(name = "name")
  val name: String?,
)
