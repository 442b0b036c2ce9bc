/*
 * Converts ListFavoriteResponse to and from a JSON object. The Moshi instance is used once, at
 * construction, to fetch delegate adapters for the movie list and the boolean. fromJson matches
 * each key against a fixed option table and stores the value in a local before building the
 * result. toJson writes both keys in a fixed order.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ListFavoriteResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ListFavoriteResponse>() {
  /**
   * Positions here are the when branches in fromJson: 0 is "data" and 1 is "has_more". Reordering
   * this list without changing those branches swaps the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data",
      "has_more")

  private val nullableListOfMovieResponseAdapter:
      JsonAdapter<List<MovieResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MovieResponse::class.java), emptySet(), "data")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasMore")

  override fun fromJson(reader: JsonReader): ListFavoriteResponse {
    var data: List<MovieResponse>? = null
    var hasMore: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A name not in options gives -1 and is skipped with its value. A repeated key overwrites
      // the earlier value, and a missing key leaves its field null.
      when (reader.selectName(options)) {
        0 -> data = nullableListOfMovieResponseAdapter.fromJson(reader)
        1 -> hasMore = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ListFavoriteResponse(
        data = data,
        hasMore = hasMore
    )
  }

  override fun toJson(writer: JsonWriter, value_: ListFavoriteResponse?) {
    if (value_ == null) {
      // This adapter cannot write a bare null. Wrapping it with nullSafe() writes JSON null
      // instead of reaching this throw.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    // Both keys are written even when their values are null. How a null value appears in the
    // output is left to the delegate and the writer.
    nullableListOfMovieResponseAdapter.toJson(writer, value_.data)
    writer.name("has_more")
    nullableBooleanAdapter.toJson(writer, value_.hasMore)
    writer.endObject()
  }

  /**
   * The capacity 42 is the exact length of the result (21 + 20 + 1 characters), so the builder
   * never grows.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ListFavoriteResponse").append(')') }
}
