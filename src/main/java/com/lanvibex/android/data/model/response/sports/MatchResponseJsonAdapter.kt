/*
 * Reads and writes MatchResponse as a JSON object with twenty named keys. fromJson collects each
 * recognised key into a local variable, skips unknown keys, and builds the data class once the
 * object closes, failing only when "_id" is null or absent. toJson writes all twenty keys in a
 * fixed order. Nested objects and lists go to adapters obtained from the Moshi instance in the
 * constructor, and fields of the same type share one adapter.
 */
package com.lanvibex.android.data.model.response.sports

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MatchResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MatchResponse>() {
  /**
   * Each name's position here is the number selectName returns, so the when branches in fromJson
   * depend on this order; for example "status" is 7 and "name" is 19. Adding or moving a name
   * means renumbering those branches.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "_id",
          "away_scores",
          "away_team",
          "competition",
          "home_scores",
          "home_team",
          "incidents",
          "status",
          "status_text",
          "status_label",
          "time_text",
          "live_state",
          "match_time",
          "rooms",
          "sport_type",
          "odds",
          "stats",
          "scores",
          "image_url",
          "name",
      )

  /**
   * Declared non-null to match the only required property; a JSON null for "_id" is caught in
   * fromJson by the elvis check.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Used for both away_scores and home_scores, since both are lists of boxed Int.
   */
  private val awayScoresAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
          emptySet(),
          "awayScores",
      )

  private val awayTeamAdapter: JsonAdapter<AwayTeamResponse?> =
      moshi.adapter(AwayTeamResponse::class.java, emptySet(), "awayTeam")

  private val competitionAdapter: JsonAdapter<CompetitionResponse?> =
      moshi.adapter(CompetitionResponse::class.java, emptySet(), "competition")

  private val homeTeamAdapter: JsonAdapter<HomeTeamResponse?> =
      moshi.adapter(HomeTeamResponse::class.java, emptySet(), "homeTeam")

  private val incidentsAdapter: JsonAdapter<IncidentsResponse?> =
      moshi.adapter(IncidentsResponse::class.java, emptySet(), "incidents")

  /**
   * Also reads and writes live_state, which has the same Int? type.
   */
  private val statusAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "status")

  /**
   * Shared by all six nullable String fields: status_text, status_label, time_text, sport_type,
   * image_url and name.
   */
  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "statusText")

  private val matchTimeAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "matchTime")

  private val roomsAdapter: JsonAdapter<List<RoomResponse>?> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java, RoomResponse::class.java),
          emptySet(),
          "rooms",
      )

  private val oddsAdapter: JsonAdapter<OddsResponse?> =
      moshi.adapter(OddsResponse::class.java, emptySet(), "odds")

  private val statsAdapter: JsonAdapter<StatsResponse?> =
      moshi.adapter(StatsResponse::class.java, emptySet(), "stats")

  private val scoresAdapter: JsonAdapter<ScoreResponse?> =
      moshi.adapter(ScoreResponse::class.java, emptySet(), "scores")

  /**
   * Every local starts null, so any key missing from the JSON leaves its property null, except id,
   * which is checked after the loop. If a key appears twice, the later value overwrites the
   * earlier one.
   */
  override fun fromJson(reader: JsonReader): MatchResponse {
    var id: String? = null
    var awayScores: List<Int>? = null
    var awayTeam: AwayTeamResponse? = null
    var competition: CompetitionResponse? = null
    var homeScores: List<Int>? = null
    var homeTeam: HomeTeamResponse? = null
    var incidents: IncidentsResponse? = null
    var status: Int? = null
    var statusText: String? = null
    var statusLabel: String? = null
    var timeText: String? = null
    var liveState: Int? = null
    var matchTime: Long? = null
    var rooms: List<RoomResponse>? = null
    var sportType: String? = null
    var odds: OddsResponse? = null
    var stats: StatsResponse? = null
    var scores: ScoreResponse? = null
    var imageUrl: String? = null
    var name: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present "_id" whose value is JSON null fails here at once, with an error naming both
        // the Kotlin property and the JSON key.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
        1 -> awayScores = awayScoresAdapter.fromJson(reader)
        2 -> awayTeam = awayTeamAdapter.fromJson(reader)
        3 -> competition = competitionAdapter.fromJson(reader)
        4 -> homeScores = awayScoresAdapter.fromJson(reader)
        5 -> homeTeam = homeTeamAdapter.fromJson(reader)
        6 -> incidents = incidentsAdapter.fromJson(reader)
        7 -> status = statusAdapter.fromJson(reader)
        8 -> statusText = stringAdapter.fromJson(reader)
        9 -> statusLabel = stringAdapter.fromJson(reader)
        10 -> timeText = stringAdapter.fromJson(reader)
        11 -> liveState = statusAdapter.fromJson(reader)
        12 -> matchTime = matchTimeAdapter.fromJson(reader)
        13 -> rooms = roomsAdapter.fromJson(reader)
        14 -> sportType = stringAdapter.fromJson(reader)
        15 -> odds = oddsAdapter.fromJson(reader)
        16 -> stats = statsAdapter.fromJson(reader)
        17 -> scores = scoresAdapter.fromJson(reader)
        18 -> imageUrl = stringAdapter.fromJson(reader)
        19 -> name = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName drops the unrecognised key and skipValue drops its whole value, including any
          // nested object or array, so "extra":{"a":[1,2]} is consumed entirely and the reader is
          // left at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached after endObject; if "_id" never appeared, id is still null and missingProperty is
    // thrown. So {"name":"x"} fails, while {"_id":"1"} yields a match whose other properties are
    // all null.
    return MatchResponse(
        id = id ?: throw Util.missingProperty("id", "_id", reader),
        awayScores = awayScores,
        awayTeam = awayTeam,
        competition = competition,
        homeScores = homeScores,
        homeTeam = homeTeam,
        incidents = incidents,
        status = status,
        statusText = statusText,
        statusLabel = statusLabel,
        timeText = timeText,
        liveState = liveState,
        matchTime = matchTime,
        rooms = rooms,
        sportType = sportType,
        odds = odds,
        stats = stats,
        scores = scores,
        imageUrl = imageUrl,
        name = name,
    )
  }

  /**
   * Writes every key even when its value is null; how a null is emitted is left to the property's
   * adapter and the writer. Keys come out in the same order as options.
   */
  override fun toJson(writer: JsonWriter, value_: MatchResponse?) {
    // A null match itself is refused; callers that need to write null must use the nullSafe
    // wrapper named in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    idAdapter.toJson(writer, value_.id)
    writer.name("away_scores")
    awayScoresAdapter.toJson(writer, value_.awayScores)
    writer.name("away_team")
    awayTeamAdapter.toJson(writer, value_.awayTeam)
    writer.name("competition")
    competitionAdapter.toJson(writer, value_.competition)
    writer.name("home_scores")
    awayScoresAdapter.toJson(writer, value_.homeScores)
    writer.name("home_team")
    homeTeamAdapter.toJson(writer, value_.homeTeam)
    writer.name("incidents")
    incidentsAdapter.toJson(writer, value_.incidents)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("status_text")
    stringAdapter.toJson(writer, value_.statusText)
    writer.name("status_label")
    stringAdapter.toJson(writer, value_.statusLabel)
    writer.name("time_text")
    stringAdapter.toJson(writer, value_.timeText)
    writer.name("live_state")
    statusAdapter.toJson(writer, value_.liveState)
    writer.name("match_time")
    matchTimeAdapter.toJson(writer, value_.matchTime)
    writer.name("rooms")
    roomsAdapter.toJson(writer, value_.rooms)
    writer.name("sport_type")
    stringAdapter.toJson(writer, value_.sportType)
    writer.name("odds")
    oddsAdapter.toJson(writer, value_.odds)
    writer.name("stats")
    statsAdapter.toJson(writer, value_.stats)
    writer.name("scores")
    scoresAdapter.toJson(writer, value_.scores)
    writer.name("image_url")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  /**
   * Gives the adapter a readable name when it is printed, as in logs or error messages.
   */
  override fun toString(): String = "GeneratedJsonAdapter(${"MatchResponse"})"
}
