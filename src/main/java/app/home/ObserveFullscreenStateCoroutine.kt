/*
 * Sends each Boolean from the view model's stateFlow to HomeFullscreenUpdater, cancelling an
 * unfinished update when a newer value arrives.
 */
package app.home

import com.lanvibex.android.tv.screen.home.HomeFragment
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest

class ObserveFullscreenStateCoroutine(private val fragment: HomeFragment) {

  suspend fun invoke() {
    fragment.viewModel.stateFlow.asSharedFlow().collectLatest(HomeFullscreenUpdater(null, fragment) as suspend (Boolean) -> Unit)
  }
}
