/*
 * Passes each movie list from the view model's moviesFlow to EpisodeUpdateContinuation;
 * collectLatest cancels handling of an older list.
 */
package app.playlist

import com.lanvibex.android.domain.model.Movie
import kotlinx.coroutines.flow.collectLatest

@Suppress("UNCHECKED_CAST")
suspend fun tailStateCollector(self: PlaylistFragment) {
    self.viewModel.moviesFlow.collectLatest(EpisodeUpdateContinuation(self, null) as suspend (List<Movie>) -> Unit)
}
