/*
 * Converts OddsResponse to and from a JSON object with "is_open" and "pre_match" keys, passing
 * each value to the Moshi adapter for OddsItemResponse. Unknown keys are skipped on read, and both
 * keys are always written.
 */
package com.lanvibex.android.data.model.response.sports

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OddsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OddsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("is_open", "pre_match")

  /**
   * Shared by both keys because they hold the same type; it is created once in the constructor and
   * reused on every call.
   */
  private val itemAdapter: JsonAdapter<OddsItemResponse?> =
      moshi.adapter(OddsItemResponse::class.java, emptySet(), "isOpen")

  override fun fromJson(reader: JsonReader): OddsResponse {
    var isOpen: OddsItemResponse? = null
    var preMatch: OddsItemResponse? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isOpen = itemAdapter.fromJson(reader)
        1 -> preMatch = itemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OddsResponse(
        isOpen = isOpen,
        preMatch = preMatch,
    )
  }

  /**
   * A null OddsResponse throws, while null isOpen or preMatch values are passed on to itemAdapter
   * to write.
   */
  override fun toJson(writer: JsonWriter, value_: OddsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_open")
    itemAdapter.toJson(writer, value_.isOpen)
    writer.name("pre_match")
    itemAdapter.toJson(writer, value_.preMatch)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"OddsResponse"})"
}
