/*
 * Passes each playlist list from the view model's playlistFlow to PlaylistUpdateContinuation;
 * collectLatest cancels handling of an older list still running.
 */
package app.playlist

import app.movie.model.Playlist
import kotlinx.coroutines.flow.collectLatest

@Suppress("UNCHECKED_CAST")
suspend fun headStateCollector(self: PlaylistFragment) {
    self.viewModel.playlistFlow.collectLatest(PlaylistUpdateContinuation(self, null) as suspend (List<Playlist>) -> Unit)
}
