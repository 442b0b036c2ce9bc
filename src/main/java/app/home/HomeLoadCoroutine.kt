package app.home

import app.error.LostConnectionException
import app.error.SlowNetworkException
import app.state.NetworkState
import app.util.shouldReportErrors

class HomeLoadCoroutine(private val viewModel: HomeViewModel) {

  /**
   * Restarts the cache job and refreshes the cached home data; a failure is
   * reported and turned into a network state.
   */
  suspend fun invoke() {
    // Cancel the previous cache job before replacing it, so a repeated call does not leave the old
    // one running.
    viewModel.cacheJob?.cancel()
    viewModel.cacheJob = viewModel.launchWithBlock(false, LoadMoviesJob(viewModel))

    viewModel.cacheHomeDataUseCase.invoke(false).onFailure { err ->
      if (shouldReportErrors()) o4.c_2.a().b(err)

      // Only SlowNetworkException maps to SLOW; every other failure maps to LOST, and a
      // LostConnectionException also runs remoteUseCase.
      when (err) {
        is SlowNetworkException -> {
          viewModel.loadState.value = NetworkState.SLOW
        }
        else -> {
          viewModel.loadState.value = NetworkState.LOST
          if (err is LostConnectionException) {
            viewModel.remoteUseCase.invoke()
          }
        }
      }
    }.onSuccess { isLatestVersion ->
      if (isLatestVersion) viewModel.loadHome()
    }
  }

}
