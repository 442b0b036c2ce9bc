package com.lanvibex.android.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * "casts" may be absent or null. An empty JSON array gives an empty list, not null.
 */
@JsonClass(generateAdapter = true)
data class CastListResponse(
        @Json(name = "casts")
        val casts: List<CastResponse>?
)
