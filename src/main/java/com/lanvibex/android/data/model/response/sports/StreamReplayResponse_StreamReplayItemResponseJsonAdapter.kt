/*
 * Converts the replay record to and from JSON. fromJson scans the object once and stores each
 * recognised key in a nullable local. Only after endObject does it check that "_id" was seen;
 * every other field may stay null. The two failures differ: an explicit null for "_id" throws
 * unexpectedNull at once, while a missing key throws missingProperty at the end.
 */
package com.lanvibex.android.data.model.response.sports

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("unused", "ClassName", "REDUNDANT_PROJECTION")
class StreamReplayResponse_StreamReplayItemResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<StreamReplayResponse.StreamReplayItemResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("commentators", "created_at", "_id",
      "match", "type")

  private val commentatorsAdapter: JsonAdapter<List<CommentatorResponse?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CommentatorResponse::class.java),
      emptySet(), "commentators")

  /**
   * Uses the boxed Long type, so "created_at" can be absent or null instead of taking a primitive
   * default.
   */
  private val createdAtAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "createdAt")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val matchAdapter: JsonAdapter<MatchResponse?> = moshi.adapter(MatchResponse::class.java,
      emptySet(), "match")

  private val typeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "type")

  override fun fromJson(reader: JsonReader): StreamReplayResponse.StreamReplayItemResponse {
    reader.beginObject()
    var commentators: List<CommentatorResponse?>? = null
    var createdAt: Long? = null
    var id: String? = null
    var match: MatchResponse? = null
    var type: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> commentators = commentatorsAdapter.fromJson(reader)
      1 -> createdAt = createdAtAdapter.fromJson(reader)
      // Example: {"_id": null} fails here, and the error names both the property "id" and the JSON
      // key "_id".
      2 -> id = idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "_id", reader)
      3 -> match = matchAdapter.fromJson(reader)
      4 -> type = typeAdapter.fromJson(reader)
      -1 -> {
        reader.skipName()
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    // Example: {"type": "full"} reaches this point with id still null, so missingProperty is
    // thrown and no object is built.
    return StreamReplayResponse.StreamReplayItemResponse(commentators, createdAt, id ?:
        throw missingProperty("id", "_id", reader), match, type)
  }

  override fun toJson(writer: JsonWriter, value_: StreamReplayResponse.StreamReplayItemResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // id is never null here, so "_id" always carries a string value in the output.
    writer.beginObject()
    writer.name("commentators")
    commentatorsAdapter.toJson(writer, value_.commentators)
    writer.name("created_at")
    createdAtAdapter.toJson(writer, value_.createdAt)
    writer.name("_id")
    idAdapter.toJson(writer, value_.id)
    writer.name("match")
    matchAdapter.toJson(writer, value_.match)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  /**
   * Capacity 67 is the exact length of the text: 21 characters of prefix, 45 of the nested type
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("StreamReplayResponse.StreamReplayItemResponse").append(')') }
}
