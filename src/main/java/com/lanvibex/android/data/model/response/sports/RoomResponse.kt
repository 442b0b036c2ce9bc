/*
 * Moshi decodes a room with its commentators; _id is non-null, so a missing or null _id makes the
 * generated adapter throw.
 */
package com.lanvibex.android.data.model.response.sports

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoomResponse(
    @Json(name = "_id") val id: String,
    @Json(name = "commentators") val commentators: List<CommentatorResponse>?,
    @Json(name = "live_auto") val liveAuto: Boolean?,
    @Json(name = "name") val name: String?,
    @Json(name = "type") val type: String?,
)
