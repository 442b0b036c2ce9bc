/*
 * Converts FollowMatchRequest to and from a JSON object whose match_id and type keys both hold
 * strings; the property sportType takes the type key. fromJson collects each known value, skips
 * unknown keys and constructs the request after endObject. It throws when a key is missing or its
 * value is null. toJson needs a non-null value and writes match_id, then type.
 */
package com.lanvibex.android.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FollowMatchRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FollowMatchRequest>() {
  /**
   * Index 0 maps to matchId and index 1 to sportType in the when of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("match_id", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "matchId")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("FollowMatchRequest").append(')') }

  override fun fromJson(reader: JsonReader): FollowMatchRequest {
    var matchId: String? = null
    var sportType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> matchId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("matchId",
            "match_id", reader)
        1 -> sportType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sportType",
            "type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed, because skipName alone would leave the value to be read as the
          // next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FollowMatchRequest(
        matchId = matchId ?: throw Util.missingProperty("matchId", "match_id", reader),
        sportType = sportType ?: throw Util.missingProperty("sportType", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FollowMatchRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("match_id")
    stringAdapter.toJson(writer, value.matchId)
    writer.name("type")
    stringAdapter.toJson(writer, value.sportType)
    writer.endObject()
  }
}
