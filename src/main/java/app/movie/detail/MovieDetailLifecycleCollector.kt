package app.movie.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.lanvibex.android.tv.screen.movie_detail.MovieDetailFragment
import kotlinx.coroutines.launch

internal suspend fun MovieDetailFragment.collectMovieDetailLifecycle() {
    // The block restarts each time the lifecycle reaches CREATED and is cancelled when it falls
    // below.
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        // DetailLoadLauncher's body: all five collectors start on the same scope with the same
        // fragment, so adding a flow to observe means adding one more start here.
        launch { collectDetailState() }
        launch { collectDetailPlayer() }
        launch { collectMovieDetailState() }
        launch { collectMovieDetailEvents() }
        launch { collectMovieDetailBlocks() }
    }
}
