/*
 * Passes each titleState user, or null, to HomeSettingsApplier, cancelling an unfinished call on a
 * newer value.
 */
package app.home

import com.lanvibex.android.tv.screen.home.HomeFragment
import kotlinx.coroutines.flow.collectLatest

class ObserveTitleStateCoroutine(private val fragment: HomeFragment) {

  suspend fun invoke() {
    fragment.viewModel.titleState.collectLatest(HomeSettingsApplier(null, fragment) as suspend (Any?) -> Unit)
  }
}
