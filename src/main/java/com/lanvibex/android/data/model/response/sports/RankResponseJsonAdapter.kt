/*
 * Reads and writes RankResponse as a JSON object with twelve snake_case keys. Four adapters are
 * looked up from the Moshi instance at construction: one each for the nested team and promotion
 * objects, one for the recent-match list, and a single nullable Int adapter shared by the nine
 * counts. fromJson gathers values into locals while walking the object and calls the constructor
 * only after endObject. toJson writes the keys back in options order, handing each value to the
 * same adapter that read it.
 */
package com.lanvibex.android.data.model.response.sports

import com.lanvibex.android.data.model.response.PromotionResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RankResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RankResponse>() {
  /**
   * selectName maps "team" to 0 through "recent_matches" to 11, and unknown keys to -1. These
   * indexes must stay aligned with the when branches in fromJson, where branches 2 to 10 are the
   * integer fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("team", "promotion", "points",
      "position", "deduct_points", "total", "won", "draw", "loss", "goals", "goals_against",
      "recent_matches")

  /**
   * Nested objects go to whatever adapter Moshi has registered for TeamResponse, and likewise for
   * PromotionResponse below, so their field mapping lives outside this class.
   */
  private val nullableTeamResponseAdapter: JsonAdapter<TeamResponse?> =
      moshi.adapter(TeamResponse::class.java, emptySet(), "team")

  private val nullablePromotionResponseAdapter: JsonAdapter<PromotionResponse?> =
      moshi.adapter(PromotionResponse::class.java, emptySet(), "promotion")

  /**
   * One adapter serves points, position, deduct_points, total, won, draw, loss, goals and
   * goals_against. "points" only names the lookup in Moshi's error messages.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "points")

  /**
   * Each element of recent_matches is decoded by the adapter Moshi supplies for
   * RecentMatchResponse, the list's element type.
   */
  private val nullableListOfRecentMatchResponseAdapter:
      JsonAdapter<List<RecentMatchResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RecentMatchResponse::class.java),
      emptySet(), "recentMatches")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("RankResponse").append(')') }

  override fun fromJson(reader: JsonReader): RankResponse {
    var team: TeamResponse? = null
    var promotion: PromotionResponse? = null
    var points: Int? = null
    var position: Int? = null
    var deductPoints: Int? = null
    var total: Int? = null
    var won: Int? = null
    var draw: Int? = null
    var loss: Int? = null
    var goals: Int? = null
    var goalsAgainst: Int? = null
    var recentMatches: List<RecentMatchResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> team = nullableTeamResponseAdapter.fromJson(reader)
        1 -> promotion = nullablePromotionResponseAdapter.fromJson(reader)
        // If a key is repeated, it is read again and the later value overwrites the earlier one.
        2 -> points = nullableIntAdapter.fromJson(reader)
        3 -> position = nullableIntAdapter.fromJson(reader)
        4 -> deductPoints = nullableIntAdapter.fromJson(reader)
        5 -> total = nullableIntAdapter.fromJson(reader)
        6 -> won = nullableIntAdapter.fromJson(reader)
        7 -> draw = nullableIntAdapter.fromJson(reader)
        8 -> loss = nullableIntAdapter.fromJson(reader)
        9 -> goals = nullableIntAdapter.fromJson(reader)
        10 -> goalsAgainst = nullableIntAdapter.fromJson(reader)
        11 -> recentMatches = nullableListOfRecentMatchResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key missing from the input leaves its local null, so {} gives a RankResponse with all
    // twelve properties null.
    return RankResponse(
        team = team,
        promotion = promotion,
        points = points,
        position = position,
        deductPoints = deductPoints,
        total = total,
        won = won,
        draw = draw,
        loss = loss,
        goals = goals,
        goalsAgainst = goalsAgainst,
        recentMatches = recentMatches
    )
  }

  override fun toJson(writer: JsonWriter, value_: RankResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("team")
    nullableTeamResponseAdapter.toJson(writer, value_.team)
    writer.name("promotion")
    nullablePromotionResponseAdapter.toJson(writer, value_.promotion)
    writer.name("points")
    nullableIntAdapter.toJson(writer, value_.points)
    writer.name("position")
    nullableIntAdapter.toJson(writer, value_.position)
    writer.name("deduct_points")
    nullableIntAdapter.toJson(writer, value_.deductPoints)
    writer.name("total")
    nullableIntAdapter.toJson(writer, value_.total)
    writer.name("won")
    nullableIntAdapter.toJson(writer, value_.won)
    writer.name("draw")
    nullableIntAdapter.toJson(writer, value_.draw)
    writer.name("loss")
    nullableIntAdapter.toJson(writer, value_.loss)
    writer.name("goals")
    nullableIntAdapter.toJson(writer, value_.goals)
    writer.name("goals_against")
    nullableIntAdapter.toJson(writer, value_.goalsAgainst)
    writer.name("recent_matches")
    nullableListOfRecentMatchResponseAdapter.toJson(writer, value_.recentMatches)
    writer.endObject()
  }
}
