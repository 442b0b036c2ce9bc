/*
 * Holds an away-team record read from JSON: `_id` is required, while logo, name and short_name may
 * be null or missing.
 */
package com.lanvibex.android.data.model.response.sports

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AwayTeamResponse(
    @Json(name = "_id") val id: String,
    @Json(name = "logo") val logo: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "short_name") val shortName: String?,
) {
}
