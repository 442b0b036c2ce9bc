package com.lanvibex.android.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A device login code with the link and QR picture a phone opens to approve it.
 * Every field is nullable: an absent key reads as null.
 */
@JsonClass(generateAdapter = true)
data class GenerateLoginCodeResponse(
    @Json(name = "code") val code: String?,
    @Json(name = "link") val link: String?,
    @Json(name = "qrcode") val qrcode: String?,
)
