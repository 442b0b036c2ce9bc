/*
 * Reads and writes EpisodeListResponse as a JSON object with seasons, episodes and movieUserData.
 * The two list adapters use parameterized List types, so elements decode as SeasonResponse and
 * EpisodeResponse. This means each episode in the list passes through whatever adapter Moshi has
 * for EpisodeResponse. Absent keys stay null, unknown keys are skipped, and toJson writes the
 * three keys in a fixed order.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class EpisodeListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<Any>() {

  /**
   * Positions 0 to 2 match the when branches in fromJson.
   */
  val options: JsonReader.Options = JsonReader.Options.of("seasons", "episodes", "movieUserData",)

  val seasonListAdapter: JsonAdapter<Any?> = moshi.adapter(Types.newParameterizedType(List::class.java, SeasonResponse::class.java), emptySet<Annotation>(), "seasons")
  val episodeListAdapter: JsonAdapter<Any?> = moshi.adapter(Types.newParameterizedType(List::class.java, EpisodeResponse::class.java), emptySet<Annotation>(), "episodes")
  val movieUserDataAdapter: JsonAdapter<Any?> = moshi.adapter(MovieStatusResponse::class.java, emptySet<Annotation>(), "movieUserData")

  override fun fromJson(reader: JsonReader): Any {
    reader.beginObject()
    var seasons: List<SeasonResponse>? = null
    var episodes: List<EpisodeResponse>? = null
    var movieUserData: MovieStatusResponse? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> seasons = seasonListAdapter.fromJson(reader) as List<SeasonResponse>?
        1 -> episodes = episodeListAdapter.fromJson(reader) as List<EpisodeResponse>?
        2 -> movieUserData = movieUserDataAdapter.fromJson(reader) as MovieStatusResponse?
        -1 -> {
          // The unmatched name must be skipped first because selectName does not consume it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EpisodeListResponse(
      seasons = seasons,
      episodes = episodes,
      movieUserData = movieUserData,
    )
  }

  override fun toJson(writer: JsonWriter, value: Any?) {
    // Null input throws below, so wrap this adapter in nullSafe() to write a nullable value.
    val response = value as EpisodeListResponse?
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("seasons")
    seasonListAdapter.toJson(writer, response.seasons)
    writer.name("episodes")
    episodeListAdapter.toJson(writer, response.episodes)
    writer.name("movieUserData")
    movieUserDataAdapter.toJson(writer, response.movieUserData)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(EpisodeListResponse)"
}
