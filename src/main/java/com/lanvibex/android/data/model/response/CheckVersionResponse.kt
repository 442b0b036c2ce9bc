/*
 * Version-check result: integer flags for using-latest and forced update, the latest release
 * details and the new_sign string, all nullable.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckVersionResponse(
    @Json(name = "is_using_latest") val isUsingLatest: Int?,
    @Json(name = "force_update") val isForceUpdate: Int?,
    @Json(name = "latest_version") val latestVersion: LatestVersionResponse?,
    @Json(name = "new_sign") val newSign: String?,
)
