/*
 * Converts the sport configuration JSON object to SportConfigResponse and back. Both arrays go to
 * Moshi list adapters, and each element of "competitions" is parsed by whatever adapter Moshi
 * supplies for CompetitionListResponse. fromJson leaves missing keys null and skips unknown ones.
 * toJson writes "commentators" and then "competitions".
 */
package com.lanvibex.android.data.model.response.sports

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SportConfigResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SportConfigResponse>() {
  /**
   * Branch 0 is "commentators" and branch 1 is "competitions"; keep this order in step with
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("commentators", "competitions")
  
  private val commentatorsAdapter: JsonAdapter<List<CommentatorResponse>> =
      moshi.adapter<List<CommentatorResponse>>(Types.newParameterizedType(List::class.java,
      CommentatorResponse::class.java), emptySet(), "commentators")
  
  /**
   * The element type is the nested class, so Moshi must resolve an adapter for
   * SportConfigResponse.CompetitionListResponse when this adapter is constructed, not at first
   * use.
   */
  private val competitionsAdapter: JsonAdapter<List<SportConfigResponse.CompetitionListResponse>> =
      moshi.adapter<List<SportConfigResponse.CompetitionListResponse>>(Types.newParameterizedType(
      List::class.java, SportConfigResponse.CompetitionListResponse::class.java), emptySet(),
      "competitions")
  
  override fun fromJson(reader: JsonReader): SportConfigResponse {
    var commentators: List<CommentatorResponse>? = null
    var competitions: List<SportConfigResponse.CompetitionListResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> commentators = commentatorsAdapter.fromJson(reader)
        1 -> competitions = competitionsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SportConfigResponse(
        commentators = commentators,
        competitions = competitions
    )
  }
  
  override fun toJson(writer: JsonWriter, value: SportConfigResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("commentators")
    commentatorsAdapter.toJson(writer, value.commentators)
    writer.name("competitions")
    competitionsAdapter.toJson(writer, value.competitions)
    writer.endObject()
  }
  
  override fun toString(): String = "GeneratedJsonAdapter(SportConfigResponse)"
}
