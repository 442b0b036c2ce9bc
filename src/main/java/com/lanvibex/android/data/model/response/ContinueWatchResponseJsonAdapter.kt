/*
 * Parses a continue-watching JSON object into ContinueWatchResponse and writes it back. fromJson
 * reads ten keys through four shared per-type adapters plus a MovieResponse adapter and keeps
 * seven of them in the response. Before returning, it hands movie_id, logical_episode_id,
 * episode_name, version and episode_number to PlaybackSelection and EpisodeLabels. toJson writes
 * only the seven response fields, so the other three keys never appear in its output.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import local.EpisodeLabels
import local.PlaybackSelection

class ContinueWatchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<Any>() {

  /**
   * Key order fixes the indices that selectName returns and that the when branches in fromJson
   * match, so inserting or reordering a key shifts every branch after it.
   */
  val options: JsonReader.Options = JsonReader.Options.of(
    "season_number", "episode_number", "version", "time", "duration", "updated_at", "movie", "movie_id", "logical_episode_id", "episode_name",
  )

  /**
   * One Float adapter serves season_number, episode_number, time and duration, and its boxed Float
   * type lets a JSON null come back as null.
   */
  val seasonNumberAdapter: JsonAdapter<Any?> = moshi.adapter(Float::class.javaObjectType, emptySet<Annotation>(), "seasonNumber")
  val versionAdapter: JsonAdapter<Any?> = moshi.adapter(Int::class.javaObjectType, emptySet<Annotation>(), "version")
  val updatedAtAdapter: JsonAdapter<Any?> = moshi.adapter(Long::class.javaObjectType, emptySet<Annotation>(), "updatedAt")
  /**
   * Shared by movie_id, logical_episode_id and episode_name, none of which reach the returned
   * object.
   */
  val localStringAdapter: JsonAdapter<Any?> = moshi.adapter(String::class.java, emptySet<Annotation>(), "movieId")
  val movieAdapter: JsonAdapter<Any?> = moshi.adapter(MovieResponse::class.java, emptySet<Annotation>(), "movie")

  override fun fromJson(reader: JsonReader): Any {
    reader.beginObject()
    var seasonNumber: Float? = null
    var episodeNumber: Float? = null
    var version: Int? = null
    var time: Float? = null
    var duration: Float? = null
    var updatedAt: Long? = null
    var movie: MovieResponse? = null
    var movieId: String? = null
    var logicalEpisodeId: String? = null
    var episodeName: String? = null
    while (reader.hasNext()) {
      // Unmatched names give -1. A key seen twice keeps its last value, and a missing key leaves
      // its variable null.
      when (reader.selectName(options)) {
        0 -> seasonNumber = seasonNumberAdapter.fromJson(reader) as Float?
        1 -> episodeNumber = seasonNumberAdapter.fromJson(reader) as Float?
        2 -> version = versionAdapter.fromJson(reader) as Int?
        3 -> time = seasonNumberAdapter.fromJson(reader) as Float?
        4 -> duration = seasonNumberAdapter.fromJson(reader) as Float?
        5 -> updatedAt = updatedAtAdapter.fromJson(reader) as Long?
        6 -> movie = movieAdapter.fromJson(reader) as MovieResponse?
        7 -> movieId = localStringAdapter.fromJson(reader) as String?
        8 -> logicalEpisodeId = localStringAdapter.fromJson(reader) as String?
        9 -> episodeName = localStringAdapter.fromJson(reader) as String?
        -1 -> {
          // selectName does not consume a name it fails to match, so the name is skipped before
          // its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These calls run only after the whole object has been read, so a failure earlier in parsing
    // throws before any of them happen. Each call gets whatever was read, including nulls for
    // absent keys. For example, {"movie_id":"m1","episode_number":3} passes movieId "m1",
    // logicalEpisodeId null and version null.
    PlaybackSelection.rememberResume(movieId, logicalEpisodeId, version)
    EpisodeLabels.saveResume(movieId, episodeName, episodeNumber)
    EpisodeLabels.saveEpisode(logicalEpisodeId, episodeName, episodeNumber)
    return ContinueWatchResponse(
      seasonNumber = seasonNumber,
      episodeNumber = episodeNumber,
      version = version,
      time = time,
      duration = duration,
      updatedAt = updatedAt,
      movie = movie,
    )
  }

  override fun toJson(writer: JsonWriter, value: Any?) {
    // A value of another type throws ClassCastException here, and null throws the
    // NullPointerException below.
    val response = value as ContinueWatchResponse?
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("season_number")
    seasonNumberAdapter.toJson(writer, response.seasonNumber)
    writer.name("episode_number")
    seasonNumberAdapter.toJson(writer, response.episodeNumber)
    writer.name("version")
    versionAdapter.toJson(writer, response.version)
    writer.name("time")
    seasonNumberAdapter.toJson(writer, response.time)
    writer.name("duration")
    seasonNumberAdapter.toJson(writer, response.duration)
    writer.name("updated_at")
    updatedAtAdapter.toJson(writer, response.updatedAt)
    writer.name("movie")
    movieAdapter.toJson(writer, response.movie)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ContinueWatchResponse)"
}
