package com.lanvibex.android.data.model.response.media

import Z5.i
import Z5.l_2

/**
 * Every field is nullable, so the adapter can build one from an empty object.
 */
@l_2(generateAdapter = true)
data class LinkResponse(
    @i(name = "available_qualities")
    val availableQualities: List<Int>?,
    @i(name = "link")
    val link: String?,
    @i(name = "max_quality")
    val maxQuality: Int?,
    @i(name = "type")
    val type: String?
)
