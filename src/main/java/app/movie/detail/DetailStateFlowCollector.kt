package app.movie.detail

import app.movie.model.ItemMovieDetail
import com.lanvibex.android.tv.screen.movie_detail.MovieDetailFragment
import kotlinx.coroutines.flow.collect

/**
 * Suspends while the item list is collected; the collector receives this fragment.
 */
suspend fun MovieDetailFragment.collectDetailState(): Nothing = with(viewModel.itemsFlow) {
    collect(
        DetailUpdateContinuation(
            null, this@collectDetailState
        ) as suspend (List<ItemMovieDetail>) -> Unit
    )
}
