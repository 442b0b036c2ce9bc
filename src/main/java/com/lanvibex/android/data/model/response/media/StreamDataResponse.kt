package com.lanvibex.android.data.model.response.media

import Z5.i
import Z5.l_2
import com.lanvibex.android.data.model.response.EpisodeTypeResponse

/**
 * Every property is nullable, so an entry may lack links, subs or quality values. Check each one
 * before use.
 */
@l_2(generateAdapter = true)
data class StreamDataResponse(
    @i(name = "episode_type")
    val episodeType: EpisodeTypeResponse?,
    @i(name = "intro_time")
    val introTime: List<String>?,
    @i(name = "links")
    val links: List<LinkResponse>?,
    @i(name = "outro_time")
    val outroTime: List<String>?,
    @i(name = "preview")
    val preview: PreviewResponse?,
    @i(name = "subs")
    val subs: List<SubResponse>?,
    @i(name = "target_quality")
    val targetQuality: Int?,
    @i(name = "upscale")
    val upscale: Boolean?
)
