/*
 * Holds six optional integer lists keyed "ft" and "p1" through "p5"; any key missing from the JSON
 * leaves its list null.
 */
package com.lanvibex.android.data.model.response.sports

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScoreResponse(
  @Json(name = "ft")
  val ft: List<Int>?,
  @Json(name = "p1")
  val p1: List<Int>?,
  @Json(name = "p2")
  val p2: List<Int>?,
  @Json(name = "p3")
  val p3: List<Int>?,
  @Json(name = "p4")
  val p4: List<Int>?,
  @Json(name = "p5")
  val p5: List<Int>?
)
