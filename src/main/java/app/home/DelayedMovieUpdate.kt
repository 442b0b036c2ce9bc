/*
 * Waits half a second, then publishes the given movie as the continue state.
 */
package app.home

import com.lanvibex.android.domain.model.Movie
import kotlinx.coroutines.delay

class DelayedMovieUpdate(
    private val viewModel: HomeViewModel,
    private val movie: Movie
) {
    suspend operator fun invoke() {
        delay(500L)
        viewModel.continueState.value = movie
    }
}
