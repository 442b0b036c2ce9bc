package app.movie.detail

import app.movie.model.Episode
import com.lanvibex.android.domain.model.Cast
import com.lanvibex.android.domain.model.Movie

/**
 * The movie detail screen as its rows' adapters reach it (written from its callers: RelateFactory's
 * onRelateClick, the season panel's episode and season buttons, the cast row).
 */
interface CacheOwner {
    fun onRelateClick(movie: Movie)

    fun onCastClick(cast: Cast)

    fun onEpisodeClick(episode: Episode)

    /** The season button of the episode panel: opens the season list. */
    fun onSelectSeasonClick()
}
