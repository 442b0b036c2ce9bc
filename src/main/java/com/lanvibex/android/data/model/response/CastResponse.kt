/*
 * Holds one cast member's profile as read from JSON. Every field is nullable, so a missing or null
 * key simply leaves that property null. The id comes from "_id", and dates such as birthday and
 * deathday are kept as raw strings.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CastResponse(
    @Json(name = "_id")
    val id: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "slug")
    val slug: String?,
    @Json(name = "original_name")
    val originalName: String?,
    @Json(name = "known_for_department")
    val knownForDepartment: String?,
    @Json(name = "profile_url")
    val profileUrl: String?,
    @Json(name = "profile_path")
    val profilePath: String?,
    @Json(name = "gender")
    val gender: Int?,
    @Json(name = "biography")
    val biography: String?,
    @Json(name = "birthday")
    val birthday: String?,
    @Json(name = "deathday")
    val deathday: String?,
)
