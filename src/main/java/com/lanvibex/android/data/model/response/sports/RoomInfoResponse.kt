/*
 * Moshi decodes room details made of a match, room, server list, web URL and stream header
 * entries; all properties are nullable, so missing keys become null.
 */
package com.lanvibex.android.data.model.response.sports

import com.lanvibex.android.data.model.response.StreamHeadersResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoomInfoResponse(
    @Json(name = "match") val match: MatchResponse?,
    @Json(name = "room") val room: RoomResponse?,
    @Json(name = "servers") val servers: List<ServerResponse>?,
    @Json(name = "web_url") val webUrl: String?,
    @Json(name = "headers") val headers: List<StreamHeadersResponse>?
)
