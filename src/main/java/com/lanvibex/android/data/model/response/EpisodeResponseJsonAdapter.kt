package com.lanvibex.android.data.model.response

import E6.A_2
import E6.F_2
import E6.k_2
import E6.n_2
import E6.q_2
import local.EpisodeLabels
import p2.s_2
import t.d_2

class EpisodeResponseJsonAdapter(moshi: A_2) : k_2() {

  /**
   * The index of each name matches its when branch below. Every String field at indices 0–2 and
   * 4–6 shares stringAdapter.
   */
  val options: s_2 = s_2.z("_id", "movie_id", "season_id", "episode_number", "name", "air_date", "image_path", "versions",)

  val stringAdapter: k_2 = moshi.a(String::class.java, emptySet<Annotation>(), "id")
  val episodeNumberAdapter: k_2 = moshi.a(Float::class.javaObjectType, emptySet<Annotation>(), "episodeNumber")
  val versionsListAdapter: k_2 = moshi.a(F_2.f(VersionEpisodeResponse::class.java), emptySet<Annotation>(), "versions")

  override fun a(reader: n_2): Any {
    reader.g()
    // Every field starts null, so a missing key leaves it null and a repeated key keeps the last
    // value.
    var id: String? = null
    var movieId: String? = null
    var seasonId: String? = null
    var episodeNumber: Float? = null
    var name: String? = null
    var airDate: String? = null
    var imagePath: String? = null
    var versions: List<VersionEpisodeResponse>? = null
    while (reader.s()) {
      when (reader.N(options)) {
        0 -> id = stringAdapter.a(reader) as String?
        1 -> movieId = stringAdapter.a(reader) as String?
        2 -> seasonId = stringAdapter.a(reader) as String?
        3 -> episodeNumber = episodeNumberAdapter.a(reader) as Float?
        4 -> name = stringAdapter.a(reader) as String?
        5 -> airDate = stringAdapter.a(reader) as String?
        6 -> imagePath = stringAdapter.a(reader) as String?
        7 -> versions = versionsListAdapter.a(reader) as List<VersionEpisodeResponse>?
        -1 -> {
          // Names outside options take this branch and are not stored.
          reader.X()
          reader.c0()
        }
      }
    }
    reader.k()

    // Runs once for every episode parsed, including episodes nested in EpisodeListResponse. It
    // runs after all keys are read and even when id, name or episodeNumber is null.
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

  override fun e(writer: q_2, value: Any?) {
    val response = value as EpisodeResponse?
    if (response == null) {
      // A null value throws rather than being written.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.g()
    writer.m("_id")
    stringAdapter.e(writer, response.id)
    writer.m("movie_id")
    stringAdapter.e(writer, response.movieId)
    writer.m("season_id")
    stringAdapter.e(writer, response.seasonId)
    writer.m("episode_number")
    episodeNumberAdapter.e(writer, response.episodeNumber)
    writer.m("name")
    stringAdapter.e(writer, response.name)
    writer.m("air_date")
    stringAdapter.e(writer, response.airDate)
    writer.m("image_path")
    stringAdapter.e(writer, response.imagePath)
    writer.m("versions")
    versionsListAdapter.e(writer, response.versions)
    writer.h()
  }

  /**
   * 37 is the length of the string passed with it.
   */
  override fun toString(): String = d_2.e("GeneratedJsonAdapter(EpisodeResponse)", 37)
}
