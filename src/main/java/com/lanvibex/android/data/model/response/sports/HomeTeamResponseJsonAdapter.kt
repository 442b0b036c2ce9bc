/*
 * Reads and writes HomeTeamResponse as a JSON object keyed by _id, logo, name and short_name.
 * fromJson collects each recognised key into a local and skips everything else, then builds the
 * object after the closing brace. toJson writes the four keys back in option order.
 */
package com.lanvibex.android.data.model.response.sports

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HomeTeamResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HomeTeamResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "logo", "name",
      "short_name")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "logo")

  override fun toString(): String = "GeneratedJsonAdapter(HomeTeamResponse)"

  override fun fromJson(reader: JsonReader): HomeTeamResponse {
    var id: String? = null
    var logo: String? = null
    var name: String? = null
    var shortName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Both failure paths name "id" and "_id". {"_id": null} fails here, while an object with
        // no _id at all gets through the loop and fails at construction below.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
        1 -> logo = stringAdapter.fromJson(reader)
        2 -> name = stringAdapter.fromJson(reader)
        3 -> shortName = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name and then its value keeps the reader aligned on the next key, even
          // when the skipped value is a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HomeTeamResponse(
        id = id ?: throw Util.missingProperty("id", "_id", reader),
        logo = logo,
        name = name,
        shortName = shortName
    )
  }

  override fun toJson(writer: JsonWriter, value_: HomeTeamResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    idAdapter.toJson(writer, value_.id)
    writer.name("logo")
    stringAdapter.toJson(writer, value_.logo)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("short_name")
    stringAdapter.toJson(writer, value_.shortName)
    writer.endObject()
  }
}
