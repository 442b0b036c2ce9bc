/*
 * Holds the "ft", "p1" and "p2" statistics objects of one JSON response; each may be null.
 */
package com.lanvibex.android.data.model.response.sports

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatsResponse(
    @Json(name = "ft") val ft: FtResponse?,
    @Json(name = "p1") val p1: P1Response?,
    @Json(name = "p2") val p2: P2Response?
)
