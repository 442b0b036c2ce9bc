/*
 * Converts a TeamResponse to and from a JSON object by hand, matching keys by position in a fixed
 * options table and handing every value to one shared nullable String adapter. Reading fills four
 * locals and then builds the object, so the order of keys in the input does not matter. Writing
 * always emits all four keys in a fixed order, even when their values are null.
 */
package com.lanvibex.android.data.model.response.sports

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TeamResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TeamResponse>() {
  /**
   * Indices 0–3 here must line up with the when branches in fromJson; reordering one list without
   * the other swaps fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "name", "short_name",
      "logo")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  override fun fromJson(reader: JsonReader): TeamResponse {
    var id: String? = null
    var name: String? = null
    var shortName: String? = null
    var logo: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
        1 -> name = stringAdapter.fromJson(reader)
        2 -> shortName = stringAdapter.fromJson(reader)
        3 -> logo = stringAdapter.fromJson(reader)
        -1 -> {
          // For an unknown key, both its name and its value have to be skipped so the reader ends
          // up on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TeamResponse(
        id = id,
        name = name,
        shortName = shortName,
        logo = logo
    )
  }

  override fun toJson(writer: JsonWriter, value_: TeamResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("short_name")
    stringAdapter.toJson(writer, value_.shortName)
    writer.name("logo")
    stringAdapter.toJson(writer, value_.logo)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TeamResponse").append(')') }
}
