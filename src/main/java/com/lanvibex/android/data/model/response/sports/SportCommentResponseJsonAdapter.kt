/*
 * Converts comment JSON to SportCommentResponse and back. fromJson gathers each known key into a
 * local, skips unknown ones, and builds the object once the closing brace is read. "_id" is
 * required, so an absent or null value throws, while the other fields stay null when absent. A
 * nested reply_comment is handed to an adapter for this same type, so replies of replies are read
 * and written the same way, to whatever depth the JSON has.
 */
package com.lanvibex.android.data.model.response.sports

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SportCommentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SportCommentResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "content", "created_at",
      "gift_id", "user", "reply_comment")

  private val idAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "id")

  private val contentAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "content")

  /**
   * The boxed Long type lets a JSON null read as null. This adapter also serves gift_id, which has
   * the same type.
   */
  private val createdAtAdapter: JsonAdapter<Long> =
      moshi.adapter<Long>(Long::class.javaObjectType, emptySet(), "createdAt")

  private val userAdapter: JsonAdapter<CommentatorResponse> =
      moshi.adapter<CommentatorResponse>(CommentatorResponse::class.java, emptySet(), "user")

  /**
   * This adapter is looked up for this same class, which is what makes reply_comment recursive.
   */
  private val replyCommentAdapter: JsonAdapter<SportCommentResponse> =
      moshi.adapter<SportCommentResponse>(SportCommentResponse::class.java, emptySet(), "replyComment")

  override fun fromJson(reader: JsonReader): SportCommentResponse {
    var id: String? = null
    var content: String? = null
    var createdAt: Long? = null
    var giftId: Long? = null
    var user: CommentatorResponse? = null
    var replyComment: SportCommentResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A null "_id" throws here with the JSON path; an absent one throws only at the end, from
        // missingProperty.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
        1 -> content = contentAdapter.fromJson(reader)
        2 -> createdAt = createdAtAdapter.fromJson(reader)
        3 -> giftId = createdAtAdapter.fromJson(reader)
        4 -> user = userAdapter.fromJson(reader)
        5 -> replyComment = replyCommentAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return SportCommentResponse(
        id = id ?: throw Util.missingProperty("id", "_id", reader),
        content = content,
        createdAt = createdAt,
        giftId = giftId,
        user = user,
        replyComment = replyComment
    )
  }

  override fun toJson(writer: JsonWriter, value: SportCommentResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    idAdapter.toJson(writer, value.id)
    writer.name("content")
    contentAdapter.toJson(writer, value.content)
    writer.name("created_at")
    createdAtAdapter.toJson(writer, value.createdAt)
    writer.name("gift_id")
    createdAtAdapter.toJson(writer, value.giftId)
    writer.name("user")
    userAdapter.toJson(writer, value.user)
    writer.name("reply_comment")
    // A reply that has its own reply_comment recurses into this same toJson.
    replyCommentAdapter.toJson(writer, value.replyComment)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SportCommentResponse)"
}
