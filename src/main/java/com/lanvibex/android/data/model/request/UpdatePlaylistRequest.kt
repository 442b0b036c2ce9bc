/*
 * Holds a movie_id string, an integer status and a playlist_id string, each mapped to the JSON key
 * shown beside it.
 */
package com.lanvibex.android.data.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePlaylistRequest(@Json(name = "movie_id") val movieId: String, @Json(name = "status") val status: Int, @Json(name = "playlist_id") val playlistId: String)
