/*
 * A comment whose "_id" is required while every other field may be absent; reply_comment nests
 * another comment of the same type, so replies can chain.
 */
package com.lanvibex.android.data.model.response.sports

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SportCommentResponse(
  @Json(name = "_id") val id: String,
  @Json(name = "content") val content: String?,
  @Json(name = "created_at") val createdAt: Long?,
  @Json(name = "gift_id") val giftId: Long?,
  @Json(name = "user") val user: CommentatorResponse?,
  @Json(name = "reply_comment") val replyComment: SportCommentResponse?
)
