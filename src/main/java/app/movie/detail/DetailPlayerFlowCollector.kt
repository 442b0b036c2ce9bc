package app.movie.detail

import com.lanvibex.android.domain.model.Movie
import com.lanvibex.android.tv.screen.movie_detail.MovieDetailFragment
import kotlinx.coroutines.flow.collect

/**
 * Suspends while the movie is collected; the collector receives this fragment.
 */
suspend fun MovieDetailFragment.collectDetailPlayer(): Nothing = with(viewModel.movieFlow) {
    collect(
        MovieInfoBinder(
            null, this@collectDetailPlayer
        ) as suspend (Movie) -> Unit
    )
}
