/*
 * Hands the current playlists, then each change, to a ListUpdater for this fragment; collectLatest
 * abandons an update still running when a newer list arrives.
 */
package app.movie.detail

import app.movie.model.Playlist
import com.lanvibex.android.tv.screen.movie_detail.MovieDetailFragment
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun MovieDetailFragment.collectMovieDetailState() {
    viewModel.playlists.asStateFlow().collectLatest(ListUpdater(null, this) as suspend (List<Playlist>) -> Unit)
}
