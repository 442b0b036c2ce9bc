/*
 * Converts SportHomeItemResponse to and from JSON with Moshi's streaming reader and writer.
 * fromJson walks the object key by key, matches each name against options and hands the value to
 * the list adapter or the string adapter. toJson writes the same four keys in a fixed order. One
 * string adapter is shared by listId, type and title.
 */
package com.lanvibex.android.data.model.response.sports

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused", "ClassName", "REDUNDANT_PROJECTION")
class SportHomeItemResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SportHomeItemResponse>() {

  /**
   * Order matters: selectName returns the index of the matched name, and the when branches in
   * fromJson rely on 0 for "data" through 3 for "title".
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "data", "list_id", "type", "title")

  private val listAdapter: JsonAdapter<List<MatchResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MatchResponse::class.java),
      emptySet(), "list")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "listId")

  override fun fromJson(reader: JsonReader): SportHomeItemResponse {
    reader.beginObject()
    var list: List<MatchResponse>? = null
    var listId: String? = null
    var type: String? = null
    var title: String? = null
    while (reader.hasNext()) {
      // Keys may come in any order. Unknown ones give -1 and are skipped with their value. A
      // repeated key overwrites the earlier value, and an absent key leaves its field null.
      when (reader.selectName(options)) {
        0 -> {
          list = listAdapter.fromJson(reader)
        }
        1 -> {
          listId = stringAdapter.fromJson(reader)
        }
        2 -> {
          type = stringAdapter.fromJson(reader)
        }
        3 -> {
          title = stringAdapter.fromJson(reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SportHomeItemResponse(
        list = list,
        listId = listId,
        type = type,
        title = title
    )
  }

  override fun toJson(writer: JsonWriter, value_: SportHomeItemResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listAdapter.toJson(writer, value_.list)
    writer.name("list_id")
    stringAdapter.toJson(writer, value_.listId)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SportHomeItemResponse").append(')') }
}
