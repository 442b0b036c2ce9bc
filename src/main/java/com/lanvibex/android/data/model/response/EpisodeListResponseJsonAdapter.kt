package com.lanvibex.android.data.model.response

import E6.A_2
import E6.F_2
import E6.k_2
import E6.n_2
import E6.q_2
import p2.s_2
import t.d_2

class EpisodeListResponseJsonAdapter(moshi: A_2) : k_2() {

  /**
   * The index of each name matches its when branch. movieUserData is matched case for case.
   */
  val options: s_2 = s_2.z("seasons", "episodes", "movieUserData",)

  val seasonListAdapter: k_2 = moshi.a(F_2.f(SeasonResponse::class.java), emptySet<Annotation>(), "seasons")
  val episodeListAdapter: k_2 = moshi.a(F_2.f(EpisodeResponse::class.java), emptySet<Annotation>(), "episodes")
  val movieUserDataAdapter: k_2 = moshi.a(MovieStatusResponse::class.java, emptySet<Annotation>(), "movieUserData")

  override fun a(reader: n_2): Any {
    reader.g()
    // Each field stays null when its key is absent. There is no required-field check.
    var seasons: List<SeasonResponse>? = null
    var episodes: List<EpisodeResponse>? = null
    var movieUserData: MovieStatusResponse? = null
    while (reader.s()) {
      when (reader.N(options)) {
        0 -> seasons = seasonListAdapter.a(reader) as List<SeasonResponse>?
        1 -> episodes = episodeListAdapter.a(reader) as List<EpisodeResponse>?
        2 -> movieUserData = movieUserDataAdapter.a(reader) as MovieStatusResponse?
        -1 -> {
          // Names outside options take this branch and are not stored.
          reader.X()
          reader.c0()
        }
      }
    }
    reader.k()
    return EpisodeListResponse(
      seasons = seasons,
      episodes = episodes,
      movieUserData = movieUserData,
    )
  }

  override fun e(writer: q_2, value: Any?) {
    val response = value as EpisodeListResponse?
    if (response == null) {
      // A null value throws rather than being written.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.g()
    writer.m("seasons")
    seasonListAdapter.e(writer, response.seasons)
    writer.m("episodes")
    episodeListAdapter.e(writer, response.episodes)
    writer.m("movieUserData")
    movieUserDataAdapter.e(writer, response.movieUserData)
    writer.h()
  }

  /**
   * 41 is the length of the string passed with it.
   */
  override fun toString(): String = d_2.e("GeneratedJsonAdapter(EpisodeListResponse)", 41)
}
