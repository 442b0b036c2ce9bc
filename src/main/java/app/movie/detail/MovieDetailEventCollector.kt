/*
 * Passes each single-use pending action from the view model's event flow to a
 * MovieFavoriteCollector for this fragment, dropping unfinished handling when a newer action
 * arrives.
 */
package app.movie.detail

import app.ui.base.SingleUseValue
import com.lanvibex.android.tv.screen.movie_detail.MovieDetailFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun MovieDetailFragment.collectMovieDetailEvents() {
    viewModel.eventFlow.collectLatest(MovieFavoriteCollector(null, this) as suspend (SingleUseValue<PendingAction>) -> Unit)
}
