/*
 * Request body that carries a single code string under the JSON key code.
 */
package com.lanvibex.android.data.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckAuthCodeRequest(
    @Json(name = "code")
    val code: String
)
