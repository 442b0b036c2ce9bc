/*
 * Carries a room id, message text and a long gift id, sent as room_id, message and gift_id.
 */
package com.lanvibex.android.data.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GiftRequest(
    @Json(name = "room_id") val roomId: String,
    @Json(name = "message") val message: String,
    @Json(name = "gift_id") val id: Long
)
