/*
 * Reads and writes a ScoreResponse through a single list-of-integers adapter shared by all six
 * keys, since every field has the same type. fromJson accepts keys in any order, skips unknown
 * ones and requires none of them, so an empty object yields all nulls. toJson names the six keys
 * in a fixed order.
 */
package com.lanvibex.android.data.model.response.sports

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ScoreResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ScoreResponse>() {
  /**
   * Each name's index is its branch number in fromJson: "ft" is 0 and "p5" is 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ft", "p1", "p2", "p3", "p4",
      "p5")

  /**
   * The element type is boxed Integer because Java generics cannot hold a primitive int.
   */
  private val listAdapter: JsonAdapter<List<Int>> = moshi.adapter<List<Int>>(Types.newParameterizedType(
      List::class.java, Int::class.javaObjectType), emptySet(), "ft")

  override fun fromJson(reader: JsonReader): ScoreResponse {
    var ft: List<Int>? = null
    var p1: List<Int>? = null
    var p2: List<Int>? = null
    var p3: List<Int>? = null
    var p4: List<Int>? = null
    var p5: List<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested arrays or objects included, so the next
          // hasNext sees the following key.
          reader.skipValue()
        }
        0 -> ft = listAdapter.fromJson(reader)
        1 -> p1 = listAdapter.fromJson(reader)
        2 -> p2 = listAdapter.fromJson(reader)
        3 -> p3 = listAdapter.fromJson(reader)
        4 -> p4 = listAdapter.fromJson(reader)
        5 -> p5 = listAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ScoreResponse(
        ft = ft,
        p1 = p1,
        p2 = p2,
        p3 = p3,
        p4 = p4,
        p5 = p5
    )
  }

  override fun toJson(writer: JsonWriter, value: ScoreResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ft")
    val tmp1: List<Int>? = value.ft
    listAdapter.toJson(writer, tmp1)
    writer.name("p1")
    listAdapter.toJson(writer, value.p1)
    writer.name("p2")
    listAdapter.toJson(writer, value.p2)
    writer.name("p3")
    listAdapter.toJson(writer, value.p3)
    writer.name("p4")
    listAdapter.toJson(writer, value.p4)
    writer.name("p5")
    listAdapter.toJson(writer, value.p5)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ScoreResponse)"
}
