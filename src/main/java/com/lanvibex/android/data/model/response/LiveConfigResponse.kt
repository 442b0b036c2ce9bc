/*
 * Holds a configuration payload whose fields are all nullable, with nested Page and Ua objects.
 * Moshi maps each JSON key named in @Json onto its property, and a key missing from the input
 * leaves that property null.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key event lands in the property named jump.
 */
@JsonClass(generateAdapter = true)
data class LiveConfigResponse(
    @Json(name = "enable")
    val enable: Boolean?,
    @Json(name = "foreground")
    val foreground: Boolean?,
    @Json(name = "event")
    val jump: Boolean?,
    @Json(name = "page")
    val page: Page?,
    @Json(name = "ua")
    val ua: Ua?,
) {

    @JsonClass(generateAdapter = true)
    data class Ua(
        @Json(name = "uaId")
        val uaId: String?,
        @Json(name = "uaLive")
        val uaLive: Long?
    )

    @JsonClass(generateAdapter = true)
    data class Page(
        @Json(name = "blockList")
        val blockList: List<String>?,
        @Json(name = "referer")
        val referer: String?,
        @Json(name = "url")
        val url: String?
    )
}
