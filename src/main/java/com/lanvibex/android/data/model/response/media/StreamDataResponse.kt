/*
 * Moshi model for one stream entry with eight nullable fields, each read from its snake_case key.
 * Nested values are decoded through adapters for LinkResponse, PreviewResponse, SubResponse and
 * EpisodeTypeResponse, and the intro and outro times are kept as raw strings.
 */
package com.lanvibex.android.data.model.response.media

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.lanvibex.android.data.model.response.EpisodeTypeResponse

@JsonClass(generateAdapter = true)
data class StreamDataResponse(
    @Json(name = "episode_type")
    val episodeType: EpisodeTypeResponse?,
    @Json(name = "intro_time")
    val introTime: List<String>?,
    @Json(name = "links")
    val links: List<LinkResponse>?,
    @Json(name = "outro_time")
    val outroTime: List<String>?,
    @Json(name = "preview")
    val preview: PreviewResponse?,
    @Json(name = "subs")
    val subs: List<SubResponse>?,
    @Json(name = "target_quality")
    val targetQuality: Int?,
    @Json(name = "upscale")
    val upscale: Boolean?
)
