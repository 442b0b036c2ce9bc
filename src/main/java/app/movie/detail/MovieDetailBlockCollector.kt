/*
 * Feeds each toast message from the view model's event channel to a ScreenStateCollector made with
 * this fragment; collectLatest cancels handling still running when a newer message arrives.
 */
package app.movie.detail

import app.ui.base.ToastMessage
import com.lanvibex.android.tv.screen.movie_detail.MovieDetailFragment
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun MovieDetailFragment.collectMovieDetailBlocks() {
    viewModel.eventChannel.asSharedFlow().collectLatest(ScreenStateCollector(null, this) as suspend (ToastMessage) -> Unit)
}
