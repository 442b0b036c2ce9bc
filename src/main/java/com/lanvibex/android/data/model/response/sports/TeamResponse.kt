/*
 * Holds one sports team as read from JSON; every field is nullable, so keys that are absent become
 * null.
 */
package com.lanvibex.android.data.model.response.sports

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeamResponse(
	@Json(name = "_id")
	val id: String?,
	val name: String?,
	@Json(name = "short_name")
	val shortName: String?,
	val logo: String?,
)
