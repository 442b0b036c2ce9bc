/*
 * Converts CreateSportCommentRequest to and from a JSON object with the string keys room_id and
 * message. fromJson matches each name by its index in options and builds the request only after
 * endObject. A null value or a missing key therefore throws instead of producing a partial object,
 * and a repeated key keeps its last value. toJson writes both keys in a fixed order.
 */
package com.lanvibex.android.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateSportCommentRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateSportCommentRequest>() {
  /**
   * selectName returns a position in this list, so 0 is room_id and 1 is message; reordering it
   * without changing the when branches swaps the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("room_id", "message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "roomId")

  /**
   * Capacity 47 equals the label's length: 21 prefix characters, 25 for the type name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("CreateSportCommentRequest").append(')') }

  override fun fromJson(reader: JsonReader): CreateSportCommentRequest {
    var roomId: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> roomId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roomId",
            "room_id", reader)
        1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreateSportCommentRequest(
        roomId = roomId ?: throw Util.missingProperty("roomId", "room_id", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CreateSportCommentRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("room_id")
    stringAdapter.toJson(writer, value.roomId)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.endObject()
  }
}
