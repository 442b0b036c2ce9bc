/*
 * Converts EpisodeDetailResponse to and from a JSON object with the keys stream_data, headers,
 * config_data and config_stream. Three list adapters built from parameterized List types and one
 * object adapter are looked up once in the constructor and reused on every call. fromJson leaves
 * absent keys null and discards unknown ones. toJson writes all four keys in the same order, with
 * config_data carrying the optionalList property.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class EpisodeDetailResponseJsonAdapter(moshi: Moshi) : JsonAdapter<Any>() {

  val options: JsonReader.Options = JsonReader.Options.of("stream_data", "headers", "config_data", "config_stream",)

  /**
   * Types.newParameterizedType keeps the element type, so Moshi returns an adapter that decodes
   * each element as StreamDataResponse rather than as a raw map.
   */
  val streamDataListAdapter: JsonAdapter<Any?> = moshi.adapter(Types.newParameterizedType(List::class.java, StreamDataResponse::class.java), emptySet<Annotation>(), "streamData")
  val headersListAdapter: JsonAdapter<Any?> = moshi.adapter(Types.newParameterizedType(List::class.java, StreamHeadersResponse::class.java), emptySet<Annotation>(), "headers")
  val optionalListAdapter: JsonAdapter<Any?> = moshi.adapter(Types.newParameterizedType(List::class.java, OptionalDataResponse::class.java), emptySet<Annotation>(), "optionalList")
  val configStreamAdapter: JsonAdapter<Any?> = moshi.adapter(OptionalConfigResponse::class.java, emptySet<Annotation>(), "configStream")

  override fun fromJson(reader: JsonReader): Any {
    reader.beginObject()
    var streamData: List<StreamDataResponse>? = null
    var headers: List<StreamHeadersResponse>? = null
    var optionalList: List<OptionalDataResponse>? = null
    var configStream: OptionalConfigResponse? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The cast is unchecked at run time, and the element types come from the adapter chosen at
        // construction.
        0 -> streamData = streamDataListAdapter.fromJson(reader) as List<StreamDataResponse>?
        1 -> headers = headersListAdapter.fromJson(reader) as List<StreamHeadersResponse>?
        2 -> optionalList = optionalListAdapter.fromJson(reader) as List<OptionalDataResponse>?
        3 -> configStream = configStreamAdapter.fromJson(reader) as OptionalConfigResponse?
        -1 -> {
          // selectName leaves an unmatched name unread, so skipName must come before skipValue.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EpisodeDetailResponse(
      streamData = streamData,
      headers = headers,
      optionalList = optionalList,
      configStream = configStream,
    )
  }

  override fun toJson(writer: JsonWriter, value: Any?) {
    // A null value is rejected with the NullPointerException below rather than written as JSON
    // null.
    val response = value as EpisodeDetailResponse?
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("stream_data")
    streamDataListAdapter.toJson(writer, response.streamData)
    writer.name("headers")
    headersListAdapter.toJson(writer, response.headers)
    writer.name("config_data")
    optionalListAdapter.toJson(writer, response.optionalList)
    writer.name("config_stream")
    configStreamAdapter.toJson(writer, response.configStream)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(EpisodeDetailResponse)"
}
