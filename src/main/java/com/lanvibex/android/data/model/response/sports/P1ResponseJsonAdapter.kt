/*
 * Reads and writes P1Response as a JSON object keyed by snake_case names. fromJson matches each
 * key against the options table and stores the value in a local. It builds the object only after
 * endObject, so the order of keys in the input does not matter. One List<Int>? adapter, looked up
 * from the Moshi instance once at construction, handles all eight properties in both directions.
 * toJson names the keys in the same order as the options table.
 */
package com.lanvibex.android.data.model.response.sports

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class P1ResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<P1Response>() {
  /**
   * selectName returns the position of a matching key, from 0 for "ball_possession" to 7 for
   * "yellow_cards", or -1 for any other key. The when branches in fromJson depend on this exact
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ball_possession", "corners",
      "red_cards", "shots_off_target", "shots_on_target", "total_cards", "total_shots",
      "yellow_cards")

  /**
   * All eight properties share this adapter because they have the same type, List<Int>?. The
   * "ballPossession" argument only names the lookup in Moshi's error messages.
   */
  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "ballPossession")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("P1Response").append(')') }

  override fun fromJson(reader: JsonReader): P1Response {
    var ballPossession: List<Int>? = null
    var corners: List<Int>? = null
    var redCards: List<Int>? = null
    var shotsOffTarget: List<Int>? = null
    var shotsOnTarget: List<Int>? = null
    var totalCards: List<Int>? = null
    var totalShots: List<Int>? = null
    var yellowCards: List<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key appears twice in the input, it is read again and the later value overwrites the
        // earlier one.
        0 -> ballPossession = nullableListOfIntAdapter.fromJson(reader)
        1 -> corners = nullableListOfIntAdapter.fromJson(reader)
        2 -> redCards = nullableListOfIntAdapter.fromJson(reader)
        3 -> shotsOffTarget = nullableListOfIntAdapter.fromJson(reader)
        4 -> shotsOnTarget = nullableListOfIntAdapter.fromJson(reader)
        5 -> totalCards = nullableListOfIntAdapter.fromJson(reader)
        6 -> totalShots = nullableListOfIntAdapter.fromJson(reader)
        7 -> yellowCards = nullableListOfIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys that never appear stay null, so an empty object {} gives a P1Response with all eight
    // properties null.
    return P1Response(
        ballPossession = ballPossession,
        corners = corners,
        redCards = redCards,
        shotsOffTarget = shotsOffTarget,
        shotsOnTarget = shotsOnTarget,
        totalCards = totalCards,
        totalShots = totalShots,
        yellowCards = yellowCards
    )
  }

  override fun toJson(writer: JsonWriter, value_: P1Response?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ball_possession")
    nullableListOfIntAdapter.toJson(writer, value_.ballPossession)
    writer.name("corners")
    nullableListOfIntAdapter.toJson(writer, value_.corners)
    writer.name("red_cards")
    nullableListOfIntAdapter.toJson(writer, value_.redCards)
    writer.name("shots_off_target")
    nullableListOfIntAdapter.toJson(writer, value_.shotsOffTarget)
    writer.name("shots_on_target")
    nullableListOfIntAdapter.toJson(writer, value_.shotsOnTarget)
    writer.name("total_cards")
    nullableListOfIntAdapter.toJson(writer, value_.totalCards)
    writer.name("total_shots")
    nullableListOfIntAdapter.toJson(writer, value_.totalShots)
    writer.name("yellow_cards")
    nullableListOfIntAdapter.toJson(writer, value_.yellowCards)
    writer.endObject()
  }
}
