package com.lanvibex.android.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The special list that fills the launcher's preview channel: its title, its movies and a second
 * list of movies. Every field is nullable: an absent key reads as null.
 */
@JsonClass(generateAdapter = true)
data class SpecialListResponse(
    @Json(name = "title") val title: String?,
    @Json(name = "movies") val movies: List<MovieResponse>?,
    @Json(name = "other_movies") val otherMovies: List<MovieResponse>?,
)
