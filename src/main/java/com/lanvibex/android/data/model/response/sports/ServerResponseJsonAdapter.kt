/*
 * Converts a server JSON object to ServerResponse and back. The links array goes to Moshi's list
 * adapter for LinkResponse and the type goes to a string adapter. Neither key is required:
 * fromJson leaves absent keys null and skips unknown ones. toJson writes "links" and then "type".
 */
package com.lanvibex.android.data.model.response.sports

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ServerResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ServerResponse>() {
  /**
   * Index 0 is "links" and 1 is "type", matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("links", "type")

  private val linksAdapter: JsonAdapter<List<LinkResponse>> = moshi.adapter<List<LinkResponse>>(Types.newParameterizedType(List::class.java,
      LinkResponse::class.java), emptySet(), "links")

  private val typeAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "type")

  override fun fromJson(reader: JsonReader): ServerResponse {
    var links: List<LinkResponse>? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> links = linksAdapter.fromJson(reader)
        1 -> type = typeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ServerResponse(
        links = links,
        type = type
    )
  }

  override fun toJson(writer: JsonWriter, value: ServerResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("links")
    // Whether a null links or type is written as JSON null or dropped depends on the writer's
    // serializeNulls setting.
    linksAdapter.toJson(writer, value.links)
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ServerResponse)"
}
