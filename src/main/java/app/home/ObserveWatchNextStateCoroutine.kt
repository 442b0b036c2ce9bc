/*
 * Passes the main view model's queueState, current value first, to HomeWatchNextLoader; a newer
 * value cancels an unfinished load.
 */
package app.home

import com.lanvibex.android.tv.screen.home.HomeFragment
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

class ObserveWatchNextStateCoroutine(private val fragment: HomeFragment) {

  suspend fun invoke() {
    fragment.mainViewModel.queueState.asStateFlow().collectLatest(HomeWatchNextLoader(null, fragment) as suspend (Any?) -> Unit)
  }
}
