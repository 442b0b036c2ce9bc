package com.lanvibex.android.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One of the user's playlists: its id, its name and how many movies it holds.
 */
@JsonClass(generateAdapter = true)
data class PlaylistResponse(
    @Json(name = "_id") val id: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "total_movie") val totalMovie: Int?,
)
