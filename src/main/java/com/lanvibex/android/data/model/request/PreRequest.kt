/*
 * Holds two Long values and an Int count, mapped to the JSON keys end_at, runtime and count.
 */
package com.lanvibex.android.data.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreRequest(
    @Json(name = "end_at") val endAt: Long, @Json(name = "runtime") val runtime: Long,
    @Json(name = "count") val count: Int
)
