package com.lanvibex.android.data.model.response

import E6.i_2
import E6.l_2

@l_2(generateAdapter = true)
data class DirectorResponse(
  @i_2(name = "_id") val id: String?,
  @i_2(name = "slug") val slug: String?,
  @i_2(name = "name") val name: String?,
  @i_2(name = "original_name") val originalName: String?,
)
