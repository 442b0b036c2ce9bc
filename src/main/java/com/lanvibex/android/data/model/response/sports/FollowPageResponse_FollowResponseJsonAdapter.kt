/*
 * Converts a single followed entry between JSON and FollowPageResponse.FollowResponse. fromJson
 * walks the object and sends "created_at", "_id", "match" and "type" to four delegate adapters,
 * skipping every other key. It then builds the entry only if a non-null "_id" was read. The nested
 * "match" object goes to whatever adapter Moshi holds for MatchResponse, so that adapter's rules
 * apply inside this parse, and toJson writes the four keys in a fixed order.
 */
package com.lanvibex.android.data.model.response.sports

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FollowPageResponse_FollowResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FollowPageResponse.FollowResponse>() {

  /**
   * The when below uses indices that follow this order, so "_id" is 1 and "match" is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("created_at", "_id", "match", "type")

  /**
   * Requesting the boxed Long lets "created_at": null decode to null rather than fail.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "createdAt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

  private val nullableMatchResponseAdapter: JsonAdapter<MatchResponse?> = moshi.adapter<MatchResponse?>(MatchResponse::class.java, emptySet(), "match")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "type")

  override fun fromJson(reader: JsonReader): FollowPageResponse.FollowResponse {
    // id stays null until a non-null "_id" is read, and the check after the loop relies on that.
    var createdAt: Long? = null
    var id: String? = null
    var match: MatchResponse? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
        when(reader.selectName(this@FollowPageResponse_FollowResponseJsonAdapter.options)) {
          0 -> createdAt = this@FollowPageResponse_FollowResponseJsonAdapter.nullableLongAdapter.fromJson(reader)
          // A JSON null on "_id" throws here, while a missing key is caught after the loop, so the
          // two cases produce different errors.
          1 -> id = this@FollowPageResponse_FollowResponseJsonAdapter.stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("id", "_id", reader)
          // Any exception thrown by the MatchResponse adapter propagates and aborts decoding of
          // this entry.
          2 -> match = this@FollowPageResponse_FollowResponseJsonAdapter.nullableMatchResponseAdapter.fromJson(reader)
          3 -> type = this@FollowPageResponse_FollowResponseJsonAdapter.nullableStringAdapter.fromJson(reader)
          -1 -> {
              reader.skipName()
              reader.skipValue()
            }
        }
    }
    reader.endObject()
    // For example, {"_id":"f1","type":"x","extra":1} returns FollowResponse(null, "f1", null,
    // "x"), with "extra" skipped.
    if (id != null) {
      return FollowPageResponse.FollowResponse(createdAt = createdAt, id = id, match = match, type = type)
    } else {
      throw Util.missingProperty("id", "_id", reader)
    }
  }

  override fun toJson(writer: JsonWriter, value_: FollowPageResponse.FollowResponse?) {
    // A null entry is rejected instead of being written as JSON null; wrap the adapter with
    // nullSafe() to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("created_at")
    this@FollowPageResponse_FollowResponseJsonAdapter.nullableLongAdapter.toJson(writer, value_.createdAt)
    writer.name("_id")
    this@FollowPageResponse_FollowResponseJsonAdapter.stringAdapter.toJson(writer, value_.id)
    writer.name("match")
    this@FollowPageResponse_FollowResponseJsonAdapter.nullableMatchResponseAdapter.toJson(writer, value_.match)
    writer.name("type")
    this@FollowPageResponse_FollowResponseJsonAdapter.nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FollowPageResponse.FollowResponse)"
}
