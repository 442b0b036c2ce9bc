package app.movie.detail

import com.lanvibex.android.tv.screen.movie_detail.MovieDetailFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun MovieDetailFragment.collectMovieDetailEvents() {
    // A new event cancels the unfinished handling of the previous event.
    playbackViewModel.eventFlow.collectLatest(MovieFavoriteCollector(this))
}
