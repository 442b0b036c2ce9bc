/*
 * Holds an optional list of links and an optional type string.
 */
package com.lanvibex.android.data.model.response.sports

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServerResponse(
    @Json(name = "links")
  val links: List<LinkResponse>?,
  @Json(name = "type")
  val type: String?
)
