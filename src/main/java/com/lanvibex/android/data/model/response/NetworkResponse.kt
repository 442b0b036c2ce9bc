/*
 * Holds one network's id, slug, name, logo path and origin country from JSON, all nullable and
 * mapped by their @Json names.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkResponse(
    @Json(name = "_id") val id: String?,
    @Json(name = "slug") val slug: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "logo_path") val logoPath: String?,
    @Json(name = "origin_country") val originCountry: String?,
)
