/*
 * Groups two optional odds sets, read from "is_open" and "pre_match", each an OddsItemResponse.
 */
package com.lanvibex.android.data.model.response.sports

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OddsResponse(
  @Json(name = "is_open")
  val isOpen: OddsItemResponse?,
  @Json(name = "pre_match")
  val preMatch: OddsItemResponse?,
)
