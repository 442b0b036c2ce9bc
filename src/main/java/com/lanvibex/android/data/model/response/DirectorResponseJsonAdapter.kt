/*
 * Reads and writes DirectorResponse as a JSON object of four string keys, all through one shared
 * String adapter. fromJson fills only the keys that are present, leaves the rest null and skips
 * unknown keys. It builds the response once the object closes. toJson writes all four keys in a
 * fixed order.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class DirectorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<Any>() {

  /**
   * The when branches in fromJson rely on this index order.
   */
  val options: JsonReader.Options = JsonReader.Options.of("_id", "slug", "name", "original_name",)

  val stringAdapter: JsonAdapter<Any?> = moshi.adapter(String::class.java, emptySet<Annotation>(), "id")

  override fun fromJson(reader: JsonReader): Any {
    reader.beginObject()
    var id: String? = null
    var slug: String? = null
    var name: String? = null
    var originalName: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) as String?
        1 -> slug = stringAdapter.fromJson(reader) as String?
        2 -> name = stringAdapter.fromJson(reader) as String?
        3 -> originalName = stringAdapter.fromJson(reader) as String?
        -1 -> {
          // selectName leaves an unmatched name unconsumed, so it is skipped before its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DirectorResponse(
      id = id,
      slug = slug,
      name = name,
      originalName = originalName,
    )
  }

  override fun toJson(writer: JsonWriter, value: Any?) {
    // Null input throws because this adapter is not null-safe itself, so callers must use
    // nullSafe() for nullable values.
    val response = value as DirectorResponse?
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, response.id)
    writer.name("slug")
    stringAdapter.toJson(writer, response.slug)
    writer.name("name")
    stringAdapter.toJson(writer, response.name)
    writer.name("original_name")
    stringAdapter.toJson(writer, response.originalName)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(DirectorResponse)"
}
