package com.lanvibex.android.data.model.response

import E6.i_2
import E6.l_2

@l_2(generateAdapter = true)
data class EpisodeListResponse(
  @i_2(name = "seasons") val seasons: List<SeasonResponse>?,
  @i_2(name = "episodes") val episodes: List<EpisodeResponse>?,
  @i_2(name = "movieUserData") val movieUserData: MovieStatusResponse?,
)
