/*
 * Converts between a JSON object and CompetitionResponse using the keys "_id", "logo", "name" and
 * "short_name". fromJson matches each key by its index in options and passes the value to one of
 * two delegate adapters taken from Moshi at construction. It builds the result only after the
 * closing brace, once it knows "_id" was present. toJson writes all four keys back in a fixed
 * order.
 */
package com.lanvibex.android.data.model.response.sports

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CompetitionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CompetitionResponse>() {

  /**
   * The position of each key sets the index that selectName returns: 0 "_id", 1 "logo", 2 "name",
   * 3 "short_name". Reordering this list without changing the when branches would put values into
   * the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "logo", "name", "short_name")

  /**
   * A non-null String adapter for id; "id" is the property name passed along with the request.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

  /**
   * One nullable adapter serves logo, name and shortName, because all three are String?.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "logo")

  override fun fromJson(reader: JsonReader): CompetitionResponse {
    // Every local starts null, so absent keys leave logo, name and shortName null, and a missing
    // "_id" can be detected after the loop.
    var id: String? = null
    var logo: String? = null
    var name: String? = null
    var shortName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
        // If a key appears twice, the later value overwrites the earlier one.
        when(reader.selectName(this@CompetitionResponseJsonAdapter.options)) {
          // An explicit JSON null for "_id" fails here at once with unexpectedNull, which names
          // both the property and the JSON key.
          0 -> id = this@CompetitionResponseJsonAdapter.stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("id", "_id", reader)
          1 -> logo = this@CompetitionResponseJsonAdapter.nullableStringAdapter.fromJson(reader)
          2 -> name = this@CompetitionResponseJsonAdapter.nullableStringAdapter.fromJson(reader)
          3 -> shortName = this@CompetitionResponseJsonAdapter.nullableStringAdapter.fromJson(reader)
          -1 -> {
              reader.skipName()
              reader.skipValue()
            }
        }
    }
    reader.endObject()
    // For example, {"name":"X"} leaves id null and throws missingProperty, while {"_id":"c1"}
    // yields CompetitionResponse("c1", null, null, null).
    if (id != null) {
      return CompetitionResponse(id = id, logo = logo, name = name, shortName = shortName)
    } else {
      throw Util.missingProperty("id", "_id", reader)
    }
  }

  override fun toJson(writer: JsonWriter, value_: CompetitionResponse?) {
    // A null input is rejected rather than written as JSON null; callers who need null must wrap
    // the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null fields still go to their delegate, and the writer's serializeNulls setting decides
    // whether those keys appear.
    writer.beginObject()
    writer.name("_id")
    this@CompetitionResponseJsonAdapter.stringAdapter.toJson(writer, value_.id)
    writer.name("logo")
    this@CompetitionResponseJsonAdapter.nullableStringAdapter.toJson(writer, value_.logo)
    writer.name("name")
    this@CompetitionResponseJsonAdapter.nullableStringAdapter.toJson(writer, value_.name)
    writer.name("short_name")
    this@CompetitionResponseJsonAdapter.nullableStringAdapter.toJson(writer, value_.shortName)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CompetitionResponse)"
}
