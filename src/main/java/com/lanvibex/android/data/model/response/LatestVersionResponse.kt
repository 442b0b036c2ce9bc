/*
 * Holds version details decoded by Moshi from snake_case keys such as "version_code". Every
 * property is nullable, so missing keys become null.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LatestVersionResponse(
    @Json(name = "version_code") val versionCode: Int?,
    @Json(name = "version_name") val versionName: String?,
    @Json(name = "change_log") val changeLog: String?,
    @Json(name = "link_download") val linkDownload: String?
)
