package com.lanvibex.android.data.model.response.media

import Z5.i
import Z5.l_2

/**
 * Every field is nullable, so any of them may be absent after reading.
 */
@l_2(generateAdapter = true)
data class PreviewResponse(
    @i(name = "image_count")
    val imageCount: Int?,
    @i(name = "preview")
    val preview: String?,
    @i(name = "sprite")
    val sprite: String?
)
