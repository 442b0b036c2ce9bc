package com.lanvibex.android.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The start-up ad setting: whether it shows, the seconds between two showings, the ads and how
 * many rounds of them a session shows.
 * Every field is nullable: an absent key reads as null.
 */
@JsonClass(generateAdapter = true)
data class StartConfigResponse(
    @Json(name = "enable") val enable: Boolean?,
    @Json(name = "interval") val interval: Long?,
    @Json(name = "ads") val ads: List<MetaResponse>?,
    @Json(name = "times") val times: Int? = null,
)
