package com.lanvibex.android.data.model.response

import com.lanvibex.android.data.model.response.media.PreviewResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One version of an episode's stream (subtitled, dubbed ...): links, subtitles, preview, intro and outro times.
 * Every field is nullable: an absent key reads as null.
 */
@JsonClass(generateAdapter = true)
data class StreamDataResponse(
    @Json(name = "episode_type") val episodeType: EpisodeTypeResponse?,
    @Json(name = "intro_time") val introTime: List<String>?,
    @Json(name = "links") val links: List<LinkResponse>?,
    @Json(name = "outro_time") val outroTime: List<String>?,
    @Json(name = "preview") val preview: PreviewResponse?,
    @Json(name = "subs") val subs: List<SubResponse>?,
    @Json(name = "target_quality") val targetQuality: Int?,
    @Json(name = "upscale") val upscale: Boolean?,
)
