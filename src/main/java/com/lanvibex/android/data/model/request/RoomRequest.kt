/*
 * Carries a room id and a type string, serialized as room_id and type.
 */
package com.lanvibex.android.data.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoomRequest(
    @Json(name = "room_id") val roomId: String,
    @Json(name = "type") val type: String
)
