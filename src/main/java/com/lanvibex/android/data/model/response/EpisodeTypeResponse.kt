package com.lanvibex.android.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One version of a title (subtitled, dubbed, ...): its code and label, its type number and the
 * latest episode available in it. Every field may be absent.
 */
@JsonClass(generateAdapter = true)
data class EpisodeTypeResponse(
    @Json(name = "code") val code: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "type") val type: Int?,
    @Json(name = "current_episode") val currentEpisode: Float?,
)
