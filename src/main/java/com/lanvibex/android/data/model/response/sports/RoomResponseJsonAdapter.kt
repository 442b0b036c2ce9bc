/*
 * Converts a room JSON object to a RoomResponse and back, using one Moshi sub-adapter per value
 * type, each built once from the Moshi passed in. fromJson accepts the keys in any order, collects
 * each value in a local and builds the result only after the closing brace. toJson writes the five
 * keys in a fixed order. "_id" is the only key that must be present and non-null.
 */
package com.lanvibex.android.data.model.response.sports

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RoomResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RoomResponse>() {
  /**
   * The position of each name is the number selectName returns, so the when branches in fromJson
   * depend on this order; reordering names without renumbering the branches sends values to the
   * wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id",
      "commentators", "live_auto", "name", "type")

  private val idAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "id")

  private val commentatorsAdapter: JsonAdapter<List<CommentatorResponse>> =
      moshi.adapter<List<CommentatorResponse>>(Types.newParameterizedType(List::class.java,
      CommentatorResponse::class.java), emptySet(), "commentators")

  /**
   * The boxed Boolean type lets a JSON null read as null instead of failing.
   */
  private val liveAutoAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaObjectType,
      emptySet(), "liveAuto")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "name")

  override fun fromJson(reader: JsonReader): RoomResponse {
    var id: String? = null
    var commentators: List<CommentatorResponse>? = null
    var liveAuto: Boolean? = null
    var name: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for "_id" fails here at once, while a missing "_id" fails only after
        // the whole object is read. A repeated key keeps its last value.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
        1 -> commentators = commentatorsAdapter.fromJson(reader)
        2 -> liveAuto = liveAutoAdapter.fromJson(reader)
        3 -> name = nameAdapter.fromJson(reader)
        // "type" is also a string, so it is read and written through nameAdapter.
        4 -> type = nameAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RoomResponse(
        id = id ?: throw Util.missingProperty("id", "_id", reader),
        commentators = commentators,
        liveAuto = liveAuto,
        name = name,
        type = type
    )
  }

  override fun toJson(writer: JsonWriter, value: RoomResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    idAdapter.toJson(writer, value.id)
    writer.name("commentators")
    commentatorsAdapter.toJson(writer, value.commentators)
    writer.name("live_auto")
    liveAutoAdapter.toJson(writer, value.liveAuto)
    writer.name("name")
    nameAdapter.toJson(writer, value.name)
    writer.name("type")
    nameAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RoomResponse)"
}
