package app.movie.detail

import B8.g
import com.lanvibex.android.tv.screen.movie_detail.MovieDetailFragment

/**
 * Suspends until g on playerState returns; the collector receives this fragment.
 */
suspend fun MovieDetailFragment.collectDetailPlayer() = with(playbackViewModel.playerState) {
    g(
        DetailPlayerFlowCollector(
            null, this@collectDetailPlayer
        )
    )
}
