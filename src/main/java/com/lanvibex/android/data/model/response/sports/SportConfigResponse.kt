/*
 * Top-level configuration holding optional commentator and competition lists. Each competition
 * entry groups a list of CompetitionResponse items under one sport_type string.
 */
package com.lanvibex.android.data.model.response.sports

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SportConfigResponse(
  @Json(name = "commentators") val commentators: List<CommentatorResponse>?,
  @Json(name = "competitions") val competitions: List<CompetitionListResponse>?
) {
  @JsonClass(generateAdapter = true)
  data class CompetitionListResponse(
    @Json(name = "items") val items: List<CompetitionResponse>?,
    @Json(name = "sport_type") val sportType: String?
  )
}
