/*
 * Holds eight statistics for possession, corners, cards and shots, each read from a snake_case key
 * as a nullable list of integers.
 */
package com.lanvibex.android.data.model.response.sports

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The class enforces no rule on list length or contents, so any field may be null or empty.
 */
@JsonClass(generateAdapter = true)
data class FtResponse(
    @Json(name = "ball_possession")
    val ballPossession: List<Int>?,
    @Json(name = "corners")
    val corners: List<Int>?,
    @Json(name = "red_cards")
    val redCards: List<Int>?,
    @Json(name = "shots_off_target")
    val shotsOffTarget: List<Int>?,
    @Json(name = "shots_on_target")
    val shotsOnTarget: List<Int>?,
    @Json(name = "total_cards")
    val totalCards: List<Int>?,
    @Json(name = "total_shots")
    val totalShots: List<Int>?,
    @Json(name = "yellow_cards")
    val yellowCards: List<Int>?
)
