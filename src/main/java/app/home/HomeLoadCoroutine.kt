package app.home

import app.crash.isCrashReportingEnabled
import app.net.error.NetworkError
import app.net.error.TimeoutError
import app.state.NetworkState
import com.google.firebase.crashlytics.FirebaseCrashlytics

class HomeLoadCoroutine(private val viewModel: HomeViewModel) {

  /**
   * Restarts the cache job and refreshes the cached home data; a failure is
   * reported and turned into a network state.
   */
  suspend fun invoke() {
    // Cancel the previous cache job before replacing it, so a repeated call does not leave the old
    // one running.
    viewModel.cacheJob?.cancel()
    viewModel.cacheJob = viewModel.launchWithBlock(false) { LoadMoviesJob(viewModel)() }

    viewModel.cacheHomeDataUseCase.setHomeFlag(false).onFailure { err ->
      if (isCrashReportingEnabled()) FirebaseCrashlytics.getInstance().recordException(err)

      // Only TimeoutError maps to SLOW; every other failure maps to LOST, and a
      // NetworkError also runs remoteUseCase.
      when (err) {
        is TimeoutError -> {
          viewModel.loadState.value = NetworkState.SLOW
        }
        else -> {
          viewModel.loadState.value = NetworkState.LOST
          if (err is NetworkError) {
            viewModel.remoteUseCase.startSettingsSync()
          }
        }
      }
    }.onSuccess { isLatestVersion ->
      if (isLatestVersion == true) viewModel.loadHome()
    }
  }

}
