/*
 * Passes the current NetworkState, then each change, to HomeConnectionStateHandler; collectLatest
 * cancels a handler call still running when the state changes again.
 */
package app.home

import com.lanvibex.android.tv.screen.home.HomeFragment
import app.state.NetworkState
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

class ObserveLoadStateCoroutine(private val fragment: HomeFragment) {

  suspend fun invoke() {
    fragment.viewModel.loadState.asStateFlow().collectLatest(HomeConnectionStateHandler(null, fragment) as suspend (NetworkState) -> Unit)
  }
}
