/*
 * Request body of eight values: seven Longs and the string preC. Each field maps to a short or
 * snake_case JSON key, and continueS maps to the key continue.
 */
package com.lanvibex.android.data.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigRequest(
    @Json(name = "total")
    val total: Long,
    @Json(name = "total_c")
    val totalC: Long,
    @Json(name = "day")
    val day: Long,
    @Json(name = "day_c")
    val dayC: Long,
    @Json(name = "time")
    val time: Long,
    @Json(name = "last")
    val last: Long,
    @Json(name = "pre_c")
    val preC: String,
    @Json(name = "continue")
    val continueS: Long,
)
