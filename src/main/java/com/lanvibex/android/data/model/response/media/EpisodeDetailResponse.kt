package com.lanvibex.android.data.model.response.media

import Z5.i
import Z5.l_2

/**
 * If stream_data is missing, streamData is null rather than an empty list.
 */
@l_2(generateAdapter = true)
data class EpisodeDetailResponse(
    @i(name = "stream_data")
    val streamData: List<StreamDataResponse>?
)
