/*
 * Holds a hub object, a room string and two Long values read from interval and min_interval, all
 * nullable. HubResponse carries two string lists under the keys rb and rp.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoConfigResponse(
    @Json(name = "hub")
    val hub: HubResponse?,
    @Json(name = "room")
    val room: String?,
    @Json(name = "interval")
    val interval: Long?,
    @Json(name = "min_interval")
    val minInterval: Long?,
) {
    @JsonClass(generateAdapter = true)
    data class HubResponse(
        @Json(name = "rb")
        val rb: List<String>?,
        @Json(name = "rp")
        val rp: List<String>?
    )
}
