package com.lanvibex.android.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * T is the payload type. The adapter needs the concrete argument, for example
 * BaseResponse<CastListResponse>.
 */
@JsonClass(generateAdapter = true)
data class BaseResponse<T>(
    @Json(name = "success")
    val success: Boolean?,
    @Json(name = "code")
    val code: Int?,
    @Json(name = "message")
    val message: String?,
    @Json(name = "result")
    val result: T?
)
