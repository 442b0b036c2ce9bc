package app.playlist

import kotlinx.coroutines.flow.collectLatest

suspend fun tailStateCollector(self: PlaylistFragment) {
    // A newer movie list cancels any still-running update for the previous one.
    self.viewModel.moviesFlow.collectLatest(episodeUpdateContinuation(self))
}
