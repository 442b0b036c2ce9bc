/*
 * Passes the current and each later home row list to HomeContinueListUpdater; a newer list cancels
 * an unfinished update.
 */
package app.home

import com.lanvibex.android.tv.screen.home.HomeFragment
import app.movie.model.Row
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

class ObserveHomeStateCoroutine(private val fragment: HomeFragment) {

  suspend fun invoke() {
    fragment.viewModel.homeState.asStateFlow().collectLatest(HomeContinueListUpdater(null, fragment) as suspend (List<Row>) -> Unit)
  }
}
