package com.lanvibex.android.data.model.response

import E6.A_2
import E6.k_2
import E6.n_2
import E6.q_2
import local.EpisodeLabels
import local.PlaybackSelection
import p2.s_2
import t.d_2

/**
 * Reads ten keys but builds ContinueWatchResponse from seven. movie_id, logical_episode_id and
 * episode_name are read only to feed the calls after parsing, and are never written back.
 */
class ContinueWatchResponseJsonAdapter(moshi: A_2) : k_2() {

  /**
   * Each name's position in this list is the branch number in the when below, so reordering or
   * inserting a key here means renumbering those branches too.
   */
  val options: s_2 = s_2.z(
    "season_number", "episode_number", "version", "time", "duration", "updated_at", "movie", "movie_id", "logical_episode_id", "episode_name",
  )

  /**
   * One Float adapter is shared by season_number, episode_number, time and duration.
   */
  val seasonNumberAdapter: k_2 = moshi.a(Float::class.javaObjectType, emptySet<Annotation>(), "seasonNumber")
  val versionAdapter: k_2 = moshi.a(Int::class.javaObjectType, emptySet<Annotation>(), "version")
  val updatedAtAdapter: k_2 = moshi.a(Long::class.javaObjectType, emptySet<Annotation>(), "updatedAt")
  val localStringAdapter: k_2 = moshi.a(String::class.java, emptySet<Annotation>(), "movieId")
  val movieAdapter: k_2 = moshi.a(MovieResponse::class.java, emptySet<Annotation>(), "movie")

  override fun a(reader: n_2): Any {
    reader.g()
    // Every field starts null and nothing checks for it afterwards, so a missing key just leaves
    // that field null. If a key repeats, the last value wins.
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
    while (reader.s()) {
      when (reader.N(options)) {
        0 -> seasonNumber = seasonNumberAdapter.a(reader) as Float?
        1 -> episodeNumber = seasonNumberAdapter.a(reader) as Float?
        2 -> version = versionAdapter.a(reader) as Int?
        3 -> time = seasonNumberAdapter.a(reader) as Float?
        4 -> duration = seasonNumberAdapter.a(reader) as Float?
        5 -> updatedAt = updatedAtAdapter.a(reader) as Long?
        6 -> movie = movieAdapter.a(reader) as MovieResponse?
        7 -> movieId = localStringAdapter.a(reader) as String?
        8 -> logicalEpisodeId = localStringAdapter.a(reader) as String?
        9 -> episodeName = localStringAdapter.a(reader) as String?
        -1 -> {
          // Names not listed in options land here and are not stored.
          reader.X()
          reader.c0()
        }
      }
    }
    reader.k()
    // These calls run only after the whole object is read, so all three ids are set whatever order
    // the keys arrived in. They also run when any of the values is null.
    PlaybackSelection.rememberResume(movieId, logicalEpisodeId, version)
    EpisodeLabels.saveResume(movieId, episodeName, episodeNumber)
    // logical_episode_id is passed here in the slot where EpisodeResponseJsonAdapter passes _id.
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

  override fun e(writer: q_2, value: Any?) {
    val response = value as ContinueWatchResponse?
    if (response == null) {
      // A null value throws rather than writing anything.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.g()
    writer.m("season_number")
    seasonNumberAdapter.e(writer, response.seasonNumber)
    writer.m("episode_number")
    seasonNumberAdapter.e(writer, response.episodeNumber)
    writer.m("version")
    versionAdapter.e(writer, response.version)
    writer.m("time")
    seasonNumberAdapter.e(writer, response.time)
    writer.m("duration")
    seasonNumberAdapter.e(writer, response.duration)
    writer.m("updated_at")
    updatedAtAdapter.e(writer, response.updatedAt)
    writer.m("movie")
    movieAdapter.e(writer, response.movie)
    writer.h()
  }

  /**
   * 43 is the length of the string passed with it.
   */
  override fun toString(): String = d_2.e("GeneratedJsonAdapter(ContinueWatchResponse)", 43)
}
