/*
 * Maps FtResponse to and from a JSON object with eight keys, each holding a list of integers. A
 * single list-of-Int adapter, fetched once from Moshi, decodes and encodes every field, so all
 * eight handle nulls and element types the same way. fromJson chooses the field by the index that
 * selectName returns, leaves absent keys null and never rejects a missing key. toJson writes the
 * eight keys in the order of options.
 */
package com.lanvibex.android.data.model.response.sports

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FtResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FtResponse>() {

  /**
   * The position of each key is the index matched in the when, from 0 for ball_possession through
   * 7 for yellow_cards. Adding a key means adding both an entry here and a branch with the same
   * index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ball_possession", "corners", "red_cards",
      "shots_off_target", "shots_on_target", "total_cards", "total_shots", "yellow_cards")

  /**
   * "ballPossession" is only the property name passed with the request. The same adapter instance
   * is reused for all eight fields, because they share the type List<Int>?.
   */
  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter<List<Int>?>(Types.newParameterizedType(List::class.java,
      Int::class.javaObjectType), emptySet(), "ballPossession")

  override fun fromJson(reader: JsonReader): FtResponse {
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
        // The branches match distinct constants, so listing -1 first changes nothing; each key
        // reaches exactly one branch.
        when(reader.selectName(this@FtResponseJsonAdapter.options)) {
          -1 -> {
              reader.skipName()
              reader.skipValue()
            }
          // A JSON null for a key leaves that field null, the same as if the key were absent.
          0 -> ballPossession = this@FtResponseJsonAdapter.nullableListOfIntAdapter.fromJson(reader)
          1 -> corners = this@FtResponseJsonAdapter.nullableListOfIntAdapter.fromJson(reader)
          2 -> redCards = this@FtResponseJsonAdapter.nullableListOfIntAdapter.fromJson(reader)
          3 -> shotsOffTarget = this@FtResponseJsonAdapter.nullableListOfIntAdapter.fromJson(reader)
          4 -> shotsOnTarget = this@FtResponseJsonAdapter.nullableListOfIntAdapter.fromJson(reader)
          5 -> totalCards = this@FtResponseJsonAdapter.nullableListOfIntAdapter.fromJson(reader)
          6 -> totalShots = this@FtResponseJsonAdapter.nullableListOfIntAdapter.fromJson(reader)
          7 -> yellowCards = this@FtResponseJsonAdapter.nullableListOfIntAdapter.fromJson(reader)
        }
    }
    reader.endObject()
    // For example, {"corners":[3,5],"foo":true} gives corners [3, 5] and leaves the other seven
    // fields null.
    return FtResponse(ballPossession = ballPossession, corners = corners, redCards = redCards,
        shotsOffTarget = shotsOffTarget, shotsOnTarget = shotsOnTarget, totalCards = totalCards,
        totalShots = totalShots, yellowCards = yellowCards)
  }

  override fun toJson(writer: JsonWriter, value_: FtResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eight names are written even when a field is null, and the writer's null setting decides
    // whether those keys appear.
    writer.beginObject()
    writer.name("ball_possession")
    this@FtResponseJsonAdapter.nullableListOfIntAdapter.toJson(writer, value_.ballPossession)
    writer.name("corners")
    this@FtResponseJsonAdapter.nullableListOfIntAdapter.toJson(writer, value_.corners)
    writer.name("red_cards")
    this@FtResponseJsonAdapter.nullableListOfIntAdapter.toJson(writer, value_.redCards)
    writer.name("shots_off_target")
    this@FtResponseJsonAdapter.nullableListOfIntAdapter.toJson(writer, value_.shotsOffTarget)
    writer.name("shots_on_target")
    this@FtResponseJsonAdapter.nullableListOfIntAdapter.toJson(writer, value_.shotsOnTarget)
    writer.name("total_cards")
    this@FtResponseJsonAdapter.nullableListOfIntAdapter.toJson(writer, value_.totalCards)
    writer.name("total_shots")
    this@FtResponseJsonAdapter.nullableListOfIntAdapter.toJson(writer, value_.totalShots)
    writer.name("yellow_cards")
    this@FtResponseJsonAdapter.nullableListOfIntAdapter.toJson(writer, value_.yellowCards)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FtResponse)"
}
