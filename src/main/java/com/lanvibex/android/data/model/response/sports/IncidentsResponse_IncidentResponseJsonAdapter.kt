/*
 * Converts one side's incidents between JSON and IncidentResponse, where goals and red_cards are
 * arrays of nested objects. Each list field gets its own adapter built for a parameterised List
 * type. Moshi then reads a JSON array and hands each element to the GoalResponse or
 * RedCardResponse adapter.
 */
package com.lanvibex.android.data.model.response.sports

import com.lanvibex.android.data.model.response.sports.IncidentsResponse.IncidentResponse
import com.lanvibex.android.data.model.response.sports.IncidentsResponse.IncidentResponse.GoalResponse
import com.lanvibex.android.data.model.response.sports.IncidentsResponse.IncidentResponse.RedCardResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class IncidentsResponse_IncidentResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<IncidentResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("goals", "red_cards")

  /**
   * Types.newParameterizedType keeps the element type, which a plain List class would lose. For
   * example, "goals": [{"time": 12}] becomes a one-item list of GoalResponse with time 12.
   */
  private val goalsAdapter: JsonAdapter<List<GoalResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GoalResponse::class.java),
      emptySet(), "goals")

  private val redCardsAdapter: JsonAdapter<List<RedCardResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RedCardResponse::class.java),
      emptySet(), "redCards")

  override fun toString(): String = "GeneratedJsonAdapter(IncidentsResponse.IncidentResponse)"

  override fun fromJson(reader: JsonReader): IncidentResponse {
    var goals: List<GoalResponse>? = null
    var redCards: List<RedCardResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing goals or red_cards key leaves the list null rather than empty, while an empty
        // JSON array gives an empty list.
        0 -> goals = goalsAdapter.fromJson(reader)
        1 -> redCards = redCardsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IncidentResponse(
        goals = goals,
        redCards = redCards
    )
  }

  override fun toJson(writer: JsonWriter, value_: IncidentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("goals")
    goalsAdapter.toJson(writer, value_.goals)
    writer.name("red_cards")
    redCardsAdapter.toJson(writer, value_.redCards)
    writer.endObject()
  }
}
