/*
 * Request body that names an episode and a platform, plus the string qc sent under the short key
 * c.
 */
package com.lanvibex.android.data.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataRequest(
    @Json(name = "episode_id")
    val episodeId: String,
    @Json(name = "platform")
    val platform: String,
    @Json(name = "c")
    val qc: String
)
