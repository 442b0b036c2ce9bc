/*
 * Holds one team as read from JSON, with a required "_id" string and optional logo, name and
 * short_name.
 */
package com.lanvibex.android.data.model.response.sports

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeTeamResponse(
    @Json(name = "_id")
    val id: String,
    @Json(name = "logo")
    val logo: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "short_name")
    val shortName: String?
)
