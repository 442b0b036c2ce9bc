package com.lanvibex.android.data.model.response

import E6.A_2
import E6.F_2
import E6.k_2
import E6.n_2
import E6.q_2
import p2.s_2
import t.d_2

class EpisodeDetailResponseJsonAdapter(moshi: A_2) : k_2() {

  /**
   * The index of each name matches its when branch below. config_data sits at index 2 and fills
   * optionalList.
   */
  val options: s_2 = s_2.z("stream_data", "headers", "config_data", "config_stream",)

  /**
   * The list adapters are built from an element class. An element of any other shape fails inside
   * these adapters, not here.
   */
  val streamDataListAdapter: k_2 = moshi.a(F_2.f(StreamDataResponse::class.java), emptySet<Annotation>(), "streamData")
  val headersListAdapter: k_2 = moshi.a(F_2.f(StreamHeadersResponse::class.java), emptySet<Annotation>(), "headers")
  val optionalListAdapter: k_2 = moshi.a(F_2.f(OptionalDataResponse::class.java), emptySet<Annotation>(), "optionalList")
  val configStreamAdapter: k_2 = moshi.a(OptionalConfigResponse::class.java, emptySet<Annotation>(), "configStream")

  override fun a(reader: n_2): Any {
    reader.g()
    // Nothing here is required. An absent list stays null, which differs from an empty list read
    // from JSON.
    var streamData: List<StreamDataResponse>? = null
    var headers: List<StreamHeadersResponse>? = null
    var optionalList: List<OptionalDataResponse>? = null
    var configStream: OptionalConfigResponse? = null
    while (reader.s()) {
      when (reader.N(options)) {
        0 -> streamData = streamDataListAdapter.a(reader) as List<StreamDataResponse>?
        1 -> headers = headersListAdapter.a(reader) as List<StreamHeadersResponse>?
        2 -> optionalList = optionalListAdapter.a(reader) as List<OptionalDataResponse>?
        3 -> configStream = configStreamAdapter.a(reader) as OptionalConfigResponse?
        -1 -> {
          // Names outside options take this branch and are not stored.
          reader.X()
          reader.c0()
        }
      }
    }
    reader.k()
    return EpisodeDetailResponse(
      streamData = streamData,
      headers = headers,
      optionalList = optionalList,
      configStream = configStream,
    )
  }

  override fun e(writer: q_2, value: Any?) {
    val response = value as EpisodeDetailResponse?
    if (response == null) {
      // A null value throws rather than being written.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.g()
    writer.m("stream_data")
    streamDataListAdapter.e(writer, response.streamData)
    writer.m("headers")
    headersListAdapter.e(writer, response.headers)
    writer.m("config_data")
    optionalListAdapter.e(writer, response.optionalList)
    writer.m("config_stream")
    configStreamAdapter.e(writer, response.configStream)
    writer.h()
  }

  /**
   * 43 is the length of the string passed with it.
   */
  override fun toString(): String = d_2.e("GeneratedJsonAdapter(EpisodeDetailResponse)", 43)
}
