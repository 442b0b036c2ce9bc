/*
 * Converts RoomRequest to and from a JSON object with the string keys room_id and type. fromJson
 * matches names against options, reads each known value through one string adapter and skips
 * anything else. It builds the request after endObject and throws if either key is absent or null.
 * toJson throws on a null value and otherwise writes room_id, then type.
 */
package com.lanvibex.android.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RoomRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RoomRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("room_id", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "roomId")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("RoomRequest").append(')') }

  override fun fromJson(reader: JsonReader): RoomRequest {
    var roomId: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> roomId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roomId",
            "room_id", reader)
        // An empty string passes through unchanged, while a JSON null throws with both the
        // property name and the key.
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject runs before the missing-key checks, so the reader has consumed the whole object
    // when one of those checks throws.
    reader.endObject()
    return RoomRequest(
        roomId = roomId ?: throw Util.missingProperty("roomId", "room_id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RoomRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("room_id")
    stringAdapter.toJson(writer, value.roomId)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
