/*
 * Holds a topic's id (JSON "_id"), name, integer style, slug and color string, all nullable.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopicResponse(
    @Json(name = "_id")
    val id: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "style")
    val style: Int?,
    @Json(name = "slug")
    val slug: String?,
    @Json(name = "color")
    val color: String?
)
