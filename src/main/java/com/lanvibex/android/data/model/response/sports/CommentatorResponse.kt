/*
 * Holds a commentator's profile read from JSON; `_id` is required, and every other field,
 * including the nested avatar object, may be null.
 */
package com.lanvibex.android.data.model.response.sports

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentatorResponse(
    @Json(name = "_id") val id: String,
    @Json(name = "avatar") val avatar: CommentatorAvatarResponse?,
    @Json(name = "gender") val gender: Int?,
    @Json(name = "is_vip") val isVip: Boolean?,
    @Json(name = "name") val name: String?,
    @Json(name = "role") val role: String?,
    @Json(name = "vip_avatar") val vipAvatar: String?,
) {
    /**
     * Avatar object nested under the avatar key; all three of its fields are optional, so even an
     * empty object parses.
     */
    @JsonClass(generateAdapter = true)
    data class CommentatorAvatarResponse(
        @Json(name = "_id") val id: String?,
        @Json(name = "group_id") val groupId: Int?,
        @Json(name = "url") val url: String?,
    ) {
    }
}
