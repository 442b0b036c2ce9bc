/*
 * Feeds each value from viewModel.errors to the handler built by loadingFrameVisibility.
 */
package app.history

import com.lanvibex.android.tv.screen.player.PlayerActivity
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectCacheTask(activity: PlayerActivity) {
    // collectLatest cancels a running handler when a newer value arrives.
    activity.viewModel.errors.collectLatest(loadingFrameVisibility(activity))
}
