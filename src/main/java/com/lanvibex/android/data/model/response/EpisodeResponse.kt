package com.lanvibex.android.data.model.response

import E6.i_2
import E6.l_2

@l_2(generateAdapter = true)
data class EpisodeResponse(
  @i_2(name = "_id") val id: String?,
  @i_2(name = "movie_id") val movieId: String?,
  @i_2(name = "season_id") val seasonId: String?,
  @i_2(name = "episode_number") val episodeNumber: Float?,
  @i_2(name = "name") val name: String?,
  @i_2(name = "air_date") val airDate: String?,
  @i_2(name = "image_path") val imagePath: String?,
  @i_2(name = "versions") val versions: List<VersionEpisodeResponse>?,
)
