/*
 * Wraps the list of competitions read from JSON; the list itself may be null or missing.
 */
package com.lanvibex.android.data.model.response.sports

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompetitionListResponse(
    @Json(name = "competitions") val competitions: List<CompetitionResponse>?,
) {
}
