/*
 * Runs three flow collectors in parallel while the fragment is at least CREATED; repeatOnLifecycle
 * cancels them below that state and restarts them on return.
 */
package app.topic

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.lanvibex.android.tv.screen.topic.TopicFragment
import kotlinx.coroutines.launch

suspend fun TopicFragment.startTopicLifecycle() {
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        launch {
            launch { collectFilterState() }
            launch { collectFilterGroups() }
            launch { collectMovies() }
        }
    }
}
