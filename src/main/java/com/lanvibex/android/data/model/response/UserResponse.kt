/*
 * Holds a user as read from JSON, with each field mapped from its JSON key and each one nullable,
 * so a missing key simply leaves null; UserResponseJsonAdapter builds and writes it.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserResponse(
    @Json(name = "name") val name: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "is_verified") val isVerified: Boolean?,
    @Json(name = "gender") val gender: Int?,
    @Json(name = "avatar") val avatar: AvatarResponse?,
    @Json(name = "playlists") val playlists: List<PlaylistResponse>?,
    @Json(name = "last_logged_at") val lastLoggedAt: Long?
)
