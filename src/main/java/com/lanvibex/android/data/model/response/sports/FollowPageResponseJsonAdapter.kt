/*
 * Reads and writes FollowPageResponse as a JSON object with the keys "data" and "has_more".
 * Parsing stores whatever each delegate returns, and the list delegate decodes every element with
 * the FollowResponse adapter that Moshi supplies. Writing always emits both keys in the same
 * order.
 */
package com.lanvibex.android.data.model.response.sports

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FollowPageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FollowPageResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("data", "has_more")

  /**
   * The parameterized List<FollowResponse> type makes Moshi build a collection adapter that
   * decodes each element in turn. Any element that fails its "_id" check makes this whole call
   * fail.
   */
  private val nullableListOfFollowResponseAdapter: JsonAdapter<List<FollowPageResponse.FollowResponse>?> = moshi.adapter<List<FollowPageResponse.FollowResponse>?>(Types.newParameterizedType(List::class.java,
      FollowPageResponse.FollowResponse::class.java), emptySet(), "list")

  /**
   * javaObjectType requests the boxed Boolean, so a JSON null reads into hasMore as null instead
   * of failing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "hasMore")

  override fun fromJson(reader: JsonReader): FollowPageResponse {
    var list: List<FollowPageResponse.FollowResponse>? = null
    var hasMore: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
        // Neither key is required, so an empty object {} yields FollowPageResponse(null, null).
        when(reader.selectName(this@FollowPageResponseJsonAdapter.options)) {
          0 -> list = this@FollowPageResponseJsonAdapter.nullableListOfFollowResponseAdapter.fromJson(reader)
          1 -> hasMore = this@FollowPageResponseJsonAdapter.nullableBooleanAdapter.fromJson(reader)
          -1 -> {
              // An unknown key leaves its name unconsumed, so the name and then its value are both
              // skipped.
              reader.skipName()
              reader.skipValue()
            }
        }
    }
    reader.endObject()
    return FollowPageResponse(list = list, hasMore = hasMore)
  }

  override fun toJson(writer: JsonWriter, value_: FollowPageResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    this@FollowPageResponseJsonAdapter.nullableListOfFollowResponseAdapter.toJson(writer, value_.list)
    writer.name("has_more")
    this@FollowPageResponseJsonAdapter.nullableBooleanAdapter.toJson(writer, value_.hasMore)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FollowPageResponse)"
}
