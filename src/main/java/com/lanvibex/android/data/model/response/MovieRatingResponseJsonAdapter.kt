/*
 * Converts MovieRatingResponse to and from a two-key JSON object. Delegate adapters for Int and
 * String are obtained from Moshi once, at construction. fromJson fills locals as keys arrive and
 * skips unknown ones. toJson writes "id" and then "title".
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MovieRatingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MovieRatingResponse>() {
  /**
   * Index 0 is "id" and index 1 is "title", matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "title")

  /**
   * The boxed Integer type is requested so that a JSON null can be read as a null id.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  override fun fromJson(reader: JsonReader): MovieRatingResponse {
    var id: Int? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, {"title":"A","id":7,"year":1} sets title, then id, and drops "year" through
      // the -1 branch.
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MovieRatingResponse(
        id = id,
        title = title
    )
  }

  override fun toJson(writer: JsonWriter, value_: MovieRatingResponse?) {
    // Passing null throws here. Wrap the adapter with nullSafe() to write JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  /**
   * 41 is the exact result length: 21 + 19 + 1 characters.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("MovieRatingResponse").append(')') }
}
