/*
 * Holds four optional string lists read from the keys "asia", "bs", "cr" and "eu", each mapped to
 * a property of the same name.
 */
package com.lanvibex.android.data.model.response.sports

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OddsItemResponse(
  @Json(name = "asia")
  val asia: List<String>?,
  @Json(name = "bs")
  val bs: List<String>?,
  @Json(name = "cr")
  val cr: List<String>?,
  @Json(name = "eu")
  val eu: List<String>?,
)
