/*
 * Forwards each event channel event to handleState, cancelling an unfinished handler when a newer
 * event arrives.
 */
package app.topic

import com.lanvibex.android.tv.screen.topic.TopicFragment
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest

suspend fun TopicFragment.collectFilterState() {
    viewModel.eventChannel.asSharedFlow().collectLatest {
        handleState(this@collectFilterState, it)
    }
}
