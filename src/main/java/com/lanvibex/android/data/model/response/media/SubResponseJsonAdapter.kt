/*
 * Reads and writes SubResponse as a JSON object with three string fields. fromJson matches keys by
 * index against the options table, skips unknown keys and leaves any missing field null. toJson
 * writes the three keys in the same order as the table.
 */
package com.lanvibex.android.data.model.response.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SubResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SubResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lang_code", "lang_name", "url")

  /**
   * One String adapter serves all three fields; the "langCode" argument only names it for Moshi's
   * error messages.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "langCode")

  override fun fromJson(reader: JsonReader): SubResponse {
    var langCode: String? = null
    var langName: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Indices 0, 1 and 2 follow the order of the options table, and a repeated key keeps its
        // last value.
        0 -> langCode = stringAdapter.fromJson(reader)
        1 -> langName = stringAdapter.fromJson(reader)
        2 -> url = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubResponse(
        langCode = langCode,
        langName = langName,
        url = url
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lang_code")
    stringAdapter.toJson(writer, value_.langCode)
    writer.name("lang_name")
    stringAdapter.toJson(writer, value_.langName)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  /**
   * The capacity of 33 is the exact length of the returned text.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("SubResponse").append(')') }
}
