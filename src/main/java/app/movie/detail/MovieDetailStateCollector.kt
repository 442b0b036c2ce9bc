package app.movie.detail

import com.lanvibex.android.tv.screen.movie_detail.MovieDetailFragment
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun MovieDetailFragment.collectMovieDetailState() {
    // collectLatest cancels the handler still running for an older playlists value when a newer
    // one arrives.
    playbackViewModel.playlists.asStateFlow().collectLatest(CastClickFunction(this))
}
