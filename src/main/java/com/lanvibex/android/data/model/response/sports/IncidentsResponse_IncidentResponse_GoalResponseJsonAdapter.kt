/*
 * Maps one goal entry, with keys player_id, player_name, time and type, to and from GoalResponse.
 * Two delegate adapters cover the four fields: one for nullable strings and one for nullable
 * integers. Every field is optional, so an empty JSON object yields a GoalResponse with all fields
 * null.
 */
package com.lanvibex.android.data.model.response.sports

import com.lanvibex.android.data.model.response.sports.IncidentsResponse.IncidentResponse.GoalResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IncidentsResponse_IncidentResponse_GoalResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GoalResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("player_id", "player_name", "time",
      "type")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "playerId")

  /**
   * The boxed Int type lets a JSON null come through as null. A value such as 45 reads as 45,
   * while one that cannot be read as an Int, such as 45.5, makes the read fail.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "time")

  override fun toString(): String = "GeneratedJsonAdapter(IncidentsResponse.IncidentResponse.GoalResponse)"

  override fun fromJson(reader: JsonReader): GoalResponse {
    var playerId: String? = null
    var playerName: String? = null
    var time: Int? = null
    var type: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> playerId = stringAdapter.fromJson(reader)
        1 -> playerName = stringAdapter.fromJson(reader)
        2 -> time = intAdapter.fromJson(reader)
        3 -> type = intAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GoalResponse(
        playerId = playerId,
        playerName = playerName,
        time = time,
        type = type
    )
  }

  override fun toJson(writer: JsonWriter, value_: GoalResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in options order, whatever order they were read in.
    writer.beginObject()
    writer.name("player_id")
    stringAdapter.toJson(writer, value_.playerId)
    writer.name("player_name")
    stringAdapter.toJson(writer, value_.playerName)
    writer.name("time")
    intAdapter.toJson(writer, value_.time)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
