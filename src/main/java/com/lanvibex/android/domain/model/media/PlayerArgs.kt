/*
 * Parcelable set of values naming a movie, one of its episodes, its episode types and a position
 * in milliseconds, so they can travel together in an Android Bundle.
 */
package com.lanvibex.android.domain.model.media

import android.os.Parcelable
import com.lanvibex.android.common.MovieType
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlayerArgs(
    val movieId: String,
    val movieTitle: String,
    val episodeId: String,
    val episodeType: Int?,
    val originalLanguage: String,
    val episodeTypes: List<EpisodeType>,
    val type: MovieType,
    val seasonNumber: Int?,
    val episodeNumber: Int?,
    val positionMs: Long
) : Parcelable {
    /**
     * No-argument default: empty strings and list, TV_SERIES, null episode type, season and
     * episode, position 0.
     */
    constructor() : this(
        "",
        "",
        "",
        null,
        "",
        emptyList(),
        MovieType.TV_SERIES,
        null,
        null,
        0L
    )
}
