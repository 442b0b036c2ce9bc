package app.playlist

import kotlinx.coroutines.flow.collectLatest

suspend fun headStateCollector(self: PlaylistFragment) {
    // collectLatest cancels an unfinished playlist update when a newer list arrives.
    self.viewModel.playlistFlow.collectLatest(playlistUpdateContinuation(self))
}
