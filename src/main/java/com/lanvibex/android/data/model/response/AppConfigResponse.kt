/*
 * Moshi model that wraps the "start_app" JSON object as a nullable StartConfigResponse.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppConfigResponse(
    @Json(name = "start_app")
    val startApp: StartConfigResponse?
)
