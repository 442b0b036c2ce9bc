package app.movie.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.lanvibex.android.tv.screen.movie_detail.MovieDetailFragment

internal suspend fun MovieDetailFragment.collectMovieDetailLifecycle() {
    // The block restarts each time the lifecycle reaches CREATED and is cancelled when it falls
    // below.
    repeatOnLifecycle(Lifecycle.State.CREATED, DetailLoadLauncher(this))
}
