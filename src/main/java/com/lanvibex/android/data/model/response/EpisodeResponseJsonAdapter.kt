/*
 * Converts EpisodeResponse to and from a JSON object of eight keys. It uses one String adapter for
 * the six string fields, a boxed Float adapter for episode_number and a parameterized List adapter
 * for versions. fromJson reads the object and then passes the episode's id, name and episode
 * number to EpisodeLabels.saveEpisode before building the response, so every parse makes that side
 * call. toJson writes all eight keys in a fixed order and makes no such call.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import local.EpisodeLabels

class EpisodeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<Any>() {

  /**
   * The index order matches the when branches in fromJson, so a new key must be added to both.
   */
  val options: JsonReader.Options = JsonReader.Options.of("_id", "movie_id", "season_id", "episode_number", "name", "air_date", "image_path", "versions",)

  val stringAdapter: JsonAdapter<Any?> = moshi.adapter(String::class.java, emptySet<Annotation>(), "id")
  /**
   * The Float is boxed, so a JSON null yields null rather than failing.
   */
  val episodeNumberAdapter: JsonAdapter<Any?> = moshi.adapter(Float::class.javaObjectType, emptySet<Annotation>(), "episodeNumber")
  val versionsListAdapter: JsonAdapter<Any?> = moshi.adapter(Types.newParameterizedType(List::class.java, VersionEpisodeResponse::class.java), emptySet<Annotation>(), "versions")

  override fun fromJson(reader: JsonReader): Any {
    reader.beginObject()
    var id: String? = null
    var movieId: String? = null
    var seasonId: String? = null
    var episodeNumber: Float? = null
    var name: String? = null
    var airDate: String? = null
    var imagePath: String? = null
    var versions: List<VersionEpisodeResponse>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) as String?
        1 -> movieId = stringAdapter.fromJson(reader) as String?
        2 -> seasonId = stringAdapter.fromJson(reader) as String?
        3 -> episodeNumber = episodeNumberAdapter.fromJson(reader) as Float?
        4 -> name = stringAdapter.fromJson(reader) as String?
        5 -> airDate = stringAdapter.fromJson(reader) as String?
        6 -> imagePath = stringAdapter.fromJson(reader) as String?
        7 -> versions = versionsListAdapter.fromJson(reader) as List<VersionEpisodeResponse>?
        -1 -> {
          // selectName leaves an unmatched name unread, so it is skipped before its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // This runs after endObject, so it sees only a fully read object, with null for any key that
    // was absent. If reading throws earlier, it is not called. A duplicate key contributes only
    // its last value here.
    EpisodeLabels.saveEpisode(id, name, episodeNumber)

    return EpisodeResponse(
      id = id,
      movieId = movieId,
      seasonId = seasonId,
      episodeNumber = episodeNumber,
      name = name,
      airDate = airDate,
      imagePath = imagePath,
      versions = versions,
    )
  }

  override fun toJson(writer: JsonWriter, value: Any?) {
    // A value of another type fails the cast, and null throws below.
    val response = value as EpisodeResponse?
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, response.id)
    writer.name("movie_id")
    stringAdapter.toJson(writer, response.movieId)
    writer.name("season_id")
    stringAdapter.toJson(writer, response.seasonId)
    writer.name("episode_number")
    episodeNumberAdapter.toJson(writer, response.episodeNumber)
    writer.name("name")
    stringAdapter.toJson(writer, response.name)
    writer.name("air_date")
    stringAdapter.toJson(writer, response.airDate)
    writer.name("image_path")
    stringAdapter.toJson(writer, response.imagePath)
    writer.name("versions")
    versionsListAdapter.toJson(writer, response.versions)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(EpisodeResponse)"
}
