/*
 * Holds five nullable text fields of a promotion entry; the JSON keys _id and text_color map onto
 * the properties id and colorText.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromotionResponse(
    @Json(name = "_id")
    val id: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "alias")
    val alias: String?,
    @Json(name = "color")
    val color: String?,
    @Json(name = "text_color")
    val colorText: String?,
)
