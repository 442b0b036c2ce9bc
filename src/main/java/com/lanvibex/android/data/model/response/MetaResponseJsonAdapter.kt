/*
 * Converts MetaResponse to and from a JSON object. Two delegate adapters are obtained from Moshi
 * at construction and shared: one handles every Long field and the other every String field.
 * fromJson scans the keys in whatever order they arrive, keeping each value in a local. toJson
 * always emits the six keys in declaration order.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MetaResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MetaResponse>() {
  /**
   * Indexes 0 to 5 must stay in step with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("allow", "path", "runtime",
      "type", "file_type", "delay")

  /**
   * One adapter serves allow, runtime and delay because all three are nullable Long. The String
   * adapter below likewise serves path, type and file_type.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "allow")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "path")

  override fun fromJson(reader: JsonReader): MetaResponse {
    var allow: Long? = null
    var path: String? = null
    var runtime: Long? = null
    var type: String? = null
    var fileType: String? = null
    var delay: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, reading {"extra":1,"type":"x"} gives -1 for "extra", which is skipped, and 3
      // for "type". The result has type "x" and the other five fields null.
      when (reader.selectName(options)) {
        0 -> allow = nullableLongAdapter.fromJson(reader)
        1 -> path = nullableStringAdapter.fromJson(reader)
        2 -> runtime = nullableLongAdapter.fromJson(reader)
        3 -> type = nullableStringAdapter.fromJson(reader)
        4 -> fileType = nullableStringAdapter.fromJson(reader)
        5 -> delay = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MetaResponse(
        allow = allow,
        path = path,
        runtime = runtime,
        type = type,
        fileType = fileType,
        delay = delay
    )
  }

  override fun toJson(writer: JsonWriter, value_: MetaResponse?) {
    if (value_ == null) {
      // A bare null cannot be written here. Callers must wrap the adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Output order is fixed (allow, path, runtime, type, file_type, delay), whatever order the
    // fields were read in.
    writer.name("allow")
    nullableLongAdapter.toJson(writer, value_.allow)
    writer.name("path")
    nullableStringAdapter.toJson(writer, value_.path)
    writer.name("runtime")
    nullableLongAdapter.toJson(writer, value_.runtime)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("file_type")
    nullableStringAdapter.toJson(writer, value_.fileType)
    writer.name("delay")
    nullableLongAdapter.toJson(writer, value_.delay)
    writer.endObject()
  }

  /**
   * 34 is the exact length of the resulting string: 21 + 12 + 1 characters.
   */
  override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("MetaResponse").append(')') }
}
