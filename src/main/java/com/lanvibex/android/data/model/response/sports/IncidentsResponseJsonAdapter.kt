/*
 * Reads and writes the top-level incidents object, whose home_team and away_team keys each hold an
 * IncidentResponse. One delegate adapter from Moshi serves both sides because they share a type.
 * Either side stays null when its key is missing. Unknown keys are skipped, so extra fields in the
 * payload do not break parsing.
 */
package com.lanvibex.android.data.model.response.sports

import com.lanvibex.android.data.model.response.sports.IncidentsResponse.IncidentResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IncidentsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<IncidentsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("home_team", "away_team")

  private val incidentResponseAdapter: JsonAdapter<IncidentResponse?> =
      moshi.adapter(IncidentResponse::class.java, emptySet(), "homeTeam")

  override fun toString(): String = "GeneratedJsonAdapter(IncidentsResponse)"

  override fun fromJson(reader: JsonReader): IncidentsResponse {
    var homeTeam: IncidentResponse? = null
    var awayTeam: IncidentResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> homeTeam = incidentResponseAdapter.fromJson(reader)
        1 -> awayTeam = incidentResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IncidentsResponse(
        homeTeam = homeTeam,
        awayTeam = awayTeam
    )
  }

  override fun toJson(writer: JsonWriter, value_: IncidentsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("home_team")
    // Both keys are always passed to the writer. Whether a null side shows up as a JSON null
    // depends on the writer's serializeNulls setting.
    incidentResponseAdapter.toJson(writer, value_.homeTeam)
    writer.name("away_team")
    incidentResponseAdapter.toJson(writer, value_.awayTeam)
    writer.endObject()
  }
}
