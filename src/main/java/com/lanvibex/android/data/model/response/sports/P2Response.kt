/*
 * Holds the same eight nullable List<Int> statistics as P1Response, under identical JSON keys.
 * Each list is taken as read, and a missing key leaves its property null.
 */
package com.lanvibex.android.data.model.response.sports

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class P2Response(
    @Json(name = "ball_possession") val ballPossession: List<Int>?,
    @Json(name = "corners") val corners: List<Int>?,
    @Json(name = "red_cards") val redCards: List<Int>?,
    @Json(name = "shots_off_target") val shotsOffTarget: List<Int>?,
    @Json(name = "shots_on_target") val shotsOnTarget: List<Int>?,
    @Json(name = "total_cards") val totalCards: List<Int>?,
    @Json(name = "total_shots") val totalShots: List<Int>?,
    @Json(name = "yellow_cards") val yellowCards: List<Int>?,
)
