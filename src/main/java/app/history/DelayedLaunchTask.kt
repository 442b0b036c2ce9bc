/*
 * Once the activity is resumed, starts delayedFragmentTask in the given scope.
 */
package app.history

import androidx.lifecycle.withResumed
import com.lanvibex.android.tv.screen.player.PlayerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun delayedLaunchTask(
    scope: CoroutineScope,
    delay: Long,
    showFullImage: Boolean,
    activity: PlayerActivity
) {
    activity.lifecycle.withResumed {
        // The delayed work runs in a new coroutine, so this function returns without waiting for
        // the delay.
        scope.launch {
            delayedFragmentTask(delay, activity, showFullImage)
        }
    }
}
