/*
 * Holds a director's id, slug, name and original name, all nullable and bound to the JSON keys
 * named in @Json.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DirectorResponse(
  @Json(name = "_id") val id: String?,
  @Json(name = "slug") val slug: String?,
  @Json(name = "name") val name: String?,
  @Json(name = "original_name") val originalName: String?,
)
