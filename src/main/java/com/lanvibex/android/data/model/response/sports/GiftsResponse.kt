/*
 * Describes a gift payload: a list of gifts, a list of message strings and a "recharge_link"
 * string. Each gift has a required numeric "id" and an optional coin, color, image and name.
 */
package com.lanvibex.android.data.model.response.sports

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GiftsResponse(
    @Json(name = "gifts")
    val gifts: List<GiftResponse>?,
    @Json(name = "messages")
    val messages: List<String>?,
    @Json(name = "recharge_link")
    val rechargeLink: String?
) {
    /**
     * Only id is non-null and has no default, so a gift whose "id" is absent or null cannot be
     * built.
     */
    @JsonClass(generateAdapter = true)
    data class GiftResponse(
        @Json(name = "coin")
        val coin: Long?,
        @Json(name = "color")
        val color: String?,
        @Json(name = "id")
        val id: Long,
        @Json(name = "image")
        val image: String?,
        @Json(name = "name")
        val name: String?
    )
}
