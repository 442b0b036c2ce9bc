/*
 * Converts OddsItemResponse to and from a JSON object whose four keys each hold a list of strings.
 * fromJson fills whichever keys are present and skips the rest; toJson always writes all four keys
 * in the order asia, bs, cr, eu.
 */
package com.lanvibex.android.data.model.response.sports

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OddsItemResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OddsItemResponse>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("asia", "bs", "cr", "eu")

  /**
   * One List<String> adapter serves all four keys because they share a type; the "asia" label is
   * passed once even though the adapter is reused for bs, cr and eu.
   */
  private val listAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java, String::class.java),
          emptySet(),
          "asia",
      )

  override fun fromJson(reader: JsonReader): OddsItemResponse {
    var asia: List<String>? = null
    var bs: List<String>? = null
    var cr: List<String>? = null
    var eu: List<String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Branch numbers follow the options order, so "cr" selects 2. An absent key leaves its list
      // null, and a repeated key keeps the last value read.
      when (reader.selectName(options)) {
        0 -> asia = listAdapter.fromJson(reader)
        1 -> bs = listAdapter.fromJson(reader)
        2 -> cr = listAdapter.fromJson(reader)
        3 -> eu = listAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OddsItemResponse(
        asia = asia,
        bs = bs,
        cr = cr,
        eu = eu,
    )
  }

  override fun toJson(writer: JsonWriter, value_: OddsItemResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("asia")
    listAdapter.toJson(writer, value_.asia)
    writer.name("bs")
    listAdapter.toJson(writer, value_.bs)
    writer.name("cr")
    listAdapter.toJson(writer, value_.cr)
    writer.name("eu")
    listAdapter.toJson(writer, value_.eu)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"OddsItemResponse"})"
}
