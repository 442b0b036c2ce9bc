/*
 * Submits each movie list to the adapter and updates the empty state once the adapter has
 * committed it.
 */
package app.topic

import com.lanvibex.android.tv.screen.topic.TopicFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun TopicFragment.collectMovies() {
    viewModel.movies.collectLatest {
        (movieList.adapter as TopicMovieAdapter).submitList(it) {
            updateEmptyState()
        }
    }
}
