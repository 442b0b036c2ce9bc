package com.lanvibex.android.data.model.response

import E6.i_2
import E6.l_2

@l_2(generateAdapter = true)
data class EpisodeDetailResponse(
  @i_2(name = "stream_data") val streamData: List<StreamDataResponse>?,
  @i_2(name = "headers") val headers: List<StreamHeadersResponse>?,
  @i_2(name = "config_data") val optionalList: List<OptionalDataResponse>?,
  @i_2(name = "config_stream") val configStream: OptionalConfigResponse?,
)
