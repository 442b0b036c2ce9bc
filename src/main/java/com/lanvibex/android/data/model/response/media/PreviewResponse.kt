/*
 * Moshi model for a preview object with an integer image_count and two string fields, preview and
 * sprite, all of them nullable.
 */
package com.lanvibex.android.data.model.response.media

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreviewResponse(
    @Json(name = "image_count")
    val imageCount: Int?,
    @Json(name = "preview")
    val preview: String?,
    @Json(name = "sprite")
    val sprite: String?
)
