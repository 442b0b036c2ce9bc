/*
 * Holds a version code, a version name and an update time string, read from and written to JSON
 * under the same three keys.
 */
package com.lanvibex.android.data.model.local

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentVersion(
    @Json(name = "code")
    val code: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "updateAt")
    val updateAt: String
)
