/*
 * Describes the JSON body of a match lineup. Each side has an optional coach, a formation string
 * and a list of player entries, and all of these are nullable, so a whole side may be absent. The
 * nested types hold the only required fields: the player id and the coach _id.
 * @JsonClass(generateAdapter = true) ties each class to the companion adapters that map these
 * @Json names.
 */
package com.lanvibex.android.data.model.response.sports

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LineupResponse(
    @Json(name = "away_coach") val awayCoach: TeamCoachResponse?,
    @Json(name = "away_formation") val awayFormation: String?,
    @Json(name = "away_lineup") val awayLineup: List<TeamLineupResponse>?,
    @Json(name = "home_coach") val homeCoach: TeamCoachResponse?,
    @Json(name = "home_formation") val homeFormation: String?,
    @Json(name = "home_lineup") val homeLineup: List<TeamLineupResponse>?
) {
    @JsonClass(generateAdapter = true)
    data class TeamLineupResponse(
        @Json(name = "captain") val captain: Int?,
        @Json(name = "first") val first: Int?,
        @Json(name = "id") val id: String,
        @Json(name = "logo") val logo: String?,
        @Json(name = "name") val name: String?,
        @Json(name = "position") val position: String?,
        @Json(name = "rating") val rating: String?,
        @Json(name = "shirt_number") val shirtNumber: Int?
    )

    @JsonClass(generateAdapter = true)
    data class TeamCoachResponse(
        @Json(name = "_id") val id: String,
        @Json(name = "name") val name: String?,
        @Json(name = "short_name") val shortName: String?
    )
}
