/*
 * Converts StreamReplayResponse to and from JSON. The nested "stream_replay" object goes to the
 * adapter Moshi supplies for StreamReplayItemResponse. That item's rules, such as the required
 * "_id", therefore apply inside this parse, and its errors propagate out of fromJson.
 */
package com.lanvibex.android.data.model.response.sports

import com.lanvibex.android.data.model.response.StreamHeadersResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused", "ClassName", "REDUNDANT_PROJECTION")
class StreamReplayResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<StreamReplayResponse>() {
  /**
   * Positions 0, 1 and 2 are the selectName results that fromJson matches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("stream_replay", "stream_replay_url",
      "headers")

  private val streamReplayItemAdapter: JsonAdapter<StreamReplayResponse.StreamReplayItemResponse?>
      = moshi.adapter(StreamReplayResponse.StreamReplayItemResponse::class.java, emptySet(),
      "streamReplayItem")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "streamReplayUrl")

  /**
   * Built as List<StreamHeadersResponse>, so each element is decoded by that type's adapter; the
   * declared element type allows null entries.
   */
  private val headersAdapter: JsonAdapter<List<StreamHeadersResponse?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StreamHeadersResponse::class.java),
      emptySet(), "headers")

  override fun fromJson(reader: JsonReader): StreamReplayResponse {
    reader.beginObject()
    var streamReplayItem: StreamReplayResponse.StreamReplayItemResponse? = null
    var streamReplayUrl: String? = null
    var headers: List<StreamHeadersResponse?>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> streamReplayItem = streamReplayItemAdapter.fromJson(reader)
      1 -> streamReplayUrl = stringAdapter.fromJson(reader)
      2 -> headers = headersAdapter.fromJson(reader)
      -1 -> {
        // Any other key is dropped together with its value, so unknown fields never reach the
        // result.
        reader.skipName()
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    return StreamReplayResponse(streamReplayItem, streamReplayUrl, headers)
  }

  override fun toJson(writer: JsonWriter, value_: StreamReplayResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in a fixed order, whatever order they were read in.
    writer.beginObject()
    writer.name("stream_replay")
    streamReplayItemAdapter.toJson(writer, value_.streamReplayItem)
    writer.name("stream_replay_url")
    stringAdapter.toJson(writer, value_.streamReplayUrl)
    writer.name("headers")
    headersAdapter.toJson(writer, value_.headers)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("StreamReplayResponse").append(')') }
}
