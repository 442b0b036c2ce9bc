/*
 * Passes the main view model's logoutState, current value first, to HomeWatchNextClearer; a newer
 * value cancels an unfinished call.
 */
package app.home

import com.lanvibex.android.tv.screen.home.HomeFragment
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

class ObserveWatchNextClearStateCoroutine(private val fragment: HomeFragment) {

  suspend fun invoke() {
    fragment.mainViewModel.logoutState.asStateFlow().collectLatest(HomeWatchNextClearer(null, fragment) as suspend (Any?) -> Unit)
  }
}
