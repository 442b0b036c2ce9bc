/*
 * Converts TableRankResponse to and from JSON. One nullable string adapter serves "id", "stage_id"
 * and "title", while "rows" goes through a list adapter for RankResponse. Reading accepts missing,
 * null, reordered or unknown keys and yields null for whatever was not supplied.
 */
package com.lanvibex.android.data.model.response.sports

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused", "ClassName", "REDUNDANT_PROJECTION")
class TableRankResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TableRankResponse>() {
  /**
   * selectName maps "id" to 0, "stage_id" to 1, "rows" to 2 and "title" to 3, matching the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "stage_id", "rows", "title")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val rowsAdapter: JsonAdapter<List<RankResponse?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RankResponse::class.java),
      emptySet(), "rows")

  override fun fromJson(reader: JsonReader): TableRankResponse {
    reader.beginObject()
    var id: String? = null
    var stageId: String? = null
    var rows: List<RankResponse?>? = null
    var title: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      // If "id" appears twice, the second value wins, because each match simply reassigns the
      // local.
      0 -> id = stringAdapter.fromJson(reader)
      1 -> stageId = stringAdapter.fromJson(reader)
      2 -> rows = rowsAdapter.fromJson(reader)
      3 -> title = stringAdapter.fromJson(reader)
      -1 -> {
        reader.skipName()
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    return TableRankResponse(id, stageId, rows, title)
  }

  override fun toJson(writer: JsonWriter, value_: TableRankResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Only the top-level value is checked; null fields inside it are handed to their adapters as
    // they are.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("stage_id")
    stringAdapter.toJson(writer, value_.stageId)
    writer.name("rows")
    rowsAdapter.toJson(writer, value_.rows)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  /**
   * 39 is the length of the finished text: 21 + 17 + 1.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("TableRankResponse").append(')') }
}
