/*
 * Carries one decoded list section. Each property takes the JSON key named in its @Json
 * annotation, such as "data" for movies and "hot_actors" for casts. All properties are nullable,
 * so a missing key leaves null.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeStructureResponse(
    @Json(name = "list_name") val listName: String?,
    @Json(name = "list_id") val listId: String?,
    @Json(name = "list_type") val listType: Int?,
    @Json(name = "required_auth") val requiredAuth: Boolean?,
    @Json(name = "data") val movies: List<MovieResponse>?,
    @Json(name = "top_movies") val topMovies: List<MovieResponse>?,
    @Json(name = "hot_actors") val casts: List<CastResponse>?,
    @Json(name = "topics") val topics: List<TopicResponse>?
)
