/*
 * Passes the main view model's userInfoState, current value first, to HomeVersionUpdater; a newer
 * value cancels an unfinished update.
 */
package app.home

import com.lanvibex.android.tv.screen.home.HomeFragment
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

class ObserveVersionStateCoroutine(private val fragment: HomeFragment) {

  suspend fun invoke() {
    fragment.mainViewModel.userInfoState.asStateFlow().collectLatest(HomeVersionUpdater(null, fragment) as suspend (Any?) -> Unit)
  }
}
