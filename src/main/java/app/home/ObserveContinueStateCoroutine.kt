/*
 * Passes each continueState value, possibly null, to MovieDetailsBinder; collectLatest cancels an
 * unfinished call when a newer value arrives.
 */
package app.home

import com.lanvibex.android.tv.screen.home.HomeFragment
import com.lanvibex.android.domain.model.Movie
import kotlinx.coroutines.flow.collectLatest

class ObserveContinueStateCoroutine(private val fragment: HomeFragment) {

  suspend fun invoke() {
    fragment.viewModel.continueState.collectLatest(MovieDetailsBinder(null, fragment) as suspend (Movie?) -> Unit)
  }
}
