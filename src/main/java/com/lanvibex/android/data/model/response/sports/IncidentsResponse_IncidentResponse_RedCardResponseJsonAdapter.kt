/*
 * Maps one red card entry, with keys player_id, player_name, time and type, to and from
 * RedCardResponse. It mirrors the goal adapter field for field. Nullable strings and integers go
 * through two shared delegate adapters, unknown keys are skipped, and a missing key leaves its
 * field null.
 */
package com.lanvibex.android.data.model.response.sports

import com.lanvibex.android.data.model.response.sports.IncidentsResponse.IncidentResponse.RedCardResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IncidentsResponse_IncidentResponse_RedCardResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RedCardResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("player_id", "player_name", "time",
      "type")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "playerId")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "time")

  override fun toString(): String = "GeneratedJsonAdapter(IncidentsResponse.IncidentResponse.RedCardResponse)"

  override fun fromJson(reader: JsonReader): RedCardResponse {
    var playerId: String? = null
    var playerName: String? = null
    var time: Int? = null
    var type: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Each number is the index of the matching name in options. Reordering the names there
      // without moving these branches would put values into the wrong fields, for instance time
      // into type.
      when (reader.selectName(options)) {
        0 -> playerId = stringAdapter.fromJson(reader)
        1 -> playerName = stringAdapter.fromJson(reader)
        2 -> time = intAdapter.fromJson(reader)
        3 -> type = intAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the next
          // loop turn starts on a key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RedCardResponse(
        playerId = playerId,
        playerName = playerName,
        time = time,
        type = type
    )
  }

  override fun toJson(writer: JsonWriter, value_: RedCardResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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
