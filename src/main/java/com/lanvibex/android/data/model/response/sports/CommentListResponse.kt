/*
 * Holds a comment feed read from JSON: the regular chats and the pinned chats, both required lists
 * of SportCommentResponse.
 */
package com.lanvibex.android.data.model.response.sports

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentListResponse(
    @Json(name = "chats") val chats: List<SportCommentResponse>,
    @Json(name = "pinned_chats") val pinnedChats: List<SportCommentResponse>
) {
}
