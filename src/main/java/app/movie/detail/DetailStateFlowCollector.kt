package app.movie.detail

import B8.g
import com.lanvibex.android.tv.screen.movie_detail.MovieDetailFragment

/**
 * Suspends until g on detailState returns; the collector receives this fragment.
 */
suspend fun MovieDetailFragment.collectDetailState() = with(playbackViewModel.detailState) {
    g(
        DetailStateFlowCollector(
            null, this@collectDetailState
        )
    )
}
