/*
 * Carries a room id and message text, sent as JSON under room_id and message.
 */
package com.lanvibex.android.data.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateSportCommentRequest(
    @Json(name = "room_id") val roomId: String,
    @Json(name = "message") val message: String
)
