/*
 * Converts a JSON object that holds one "matches" array into a MatchListResponse and back, passing
 * each list element to the Moshi adapter for MatchResponse. fromJson walks the object's names,
 * keeps the "matches" value and skips every other name; toJson always writes the single "matches"
 * key.
 */
package com.lanvibex.android.data.model.response.sports

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MatchListResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MatchListResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("matches")

  /**
   * Built once in the constructor and reused for every read and write of the list.
   */
  private val matchesAdapter: JsonAdapter<List<MatchResponse>?> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java, MatchResponse::class.java),
          emptySet(),
          "matches",
      )

  override fun fromJson(reader: JsonReader): MatchListResponse {
    var matches: List<MatchResponse>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "matches" key overwrites the earlier value, so {"matches":[a],"matches":[b]}
        // yields [b]; an absent key leaves matches null.
        0 -> matches = matchesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MatchListResponse(matches)
  }

  override fun toJson(writer: JsonWriter, value_: MatchListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("matches")
    matchesAdapter.toJson(writer, value_.matches)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"MatchListResponse"})"
}
