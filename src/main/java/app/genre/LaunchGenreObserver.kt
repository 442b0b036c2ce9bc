/*
 * Collects genre state while the fragment is at least CREATED. Collection is cancelled when the
 * fragment drops below that state and restarted when it returns.
 */
package app.genre

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.lanvibex.android.tv.screen.genre.GenresFragment

/**
 * Lambda function that launches state collection in GenresFragment.
 */
internal class LaunchGenreObserver(private val fragment: GenresFragment) {
    suspend operator fun invoke() {
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            CollectGenreState(fragment).invoke()
        }
    }
}
