/*
 * Holds an avatar's group number and URL, both nullable, read from "group_id" and "url".
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvatarResponse(
    @Json(name = "group_id")
    val groupId: Int?,
    @Json(name = "url")
    val url: String?
)
