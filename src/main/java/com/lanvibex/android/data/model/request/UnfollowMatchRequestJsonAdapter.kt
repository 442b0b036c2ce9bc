/*
 * Converts UnfollowMatchRequest to and from a JSON object holding one string key, match_id.
 * fromJson skips every other key, so {"match_id":"7","type":"x"} still yields matchId "7". It
 * throws if match_id is missing or null. toJson writes only match_id.
 */
package com.lanvibex.android.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UnfollowMatchRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UnfollowMatchRequest>() {
  /**
   * With one name in the list, selectName yields 0 for match_id and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("match_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "matchId")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("UnfollowMatchRequest").append(')') }

  override fun fromJson(reader: JsonReader): UnfollowMatchRequest {
    var matchId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> matchId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("matchId",
            "match_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UnfollowMatchRequest(
        matchId = matchId ?: throw Util.missingProperty("matchId", "match_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UnfollowMatchRequest?) {
    // Writing a null value needs .nullSafe() on the adapter; without it this throws
    // NullPointerException.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("match_id")
    stringAdapter.toJson(writer, value.matchId)
    writer.endObject()
  }
}
