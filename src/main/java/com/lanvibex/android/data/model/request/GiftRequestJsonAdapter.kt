/*
 * Converts GiftRequest to and from a JSON object with room_id and message as strings and gift_id
 * as a whole number bound to the property id. fromJson reads the strings through one shared string
 * adapter and gift_id through a primitive long adapter, then builds the request after endObject.
 * Each key must be present and non-null, or an exception is thrown. toJson writes the keys in the
 * order room_id, message, gift_id.
 */
package com.lanvibex.android.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GiftRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GiftRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("room_id", "message", "gift_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "roomId")

  /**
   * Uses the primitive long type, so a gift_id that does not fit in a long, such as 1.5, fails
   * while it is read.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * Capacity 33 is the label's length: 21 + 11 + 1.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("GiftRequest").append(')') }

  override fun fromJson(reader: JsonReader): GiftRequest {
    var roomId: String? = null
    var message: String? = null
    var id: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> roomId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roomId",
            "room_id", reader)
        1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        // Any long is stored, zero and negative values included, because no range check is made.
        2 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "gift_id",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GiftRequest(
        roomId = roomId ?: throw Util.missingProperty("roomId", "room_id", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        id = id ?: throw Util.missingProperty("id", "gift_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GiftRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("room_id")
    stringAdapter.toJson(writer, value.roomId)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("gift_id")
    longAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}
