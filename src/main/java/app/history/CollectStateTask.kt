/*
 * Passes each viewModel.loadingState value to playerEventCollector's handler, cancelling any
 * handler still running.
 */
package app.history

import com.lanvibex.android.tv.screen.player.PlayerActivity
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectStateTask(activity: PlayerActivity) {
    activity.viewModel.loadingState.collectLatest(playerEventCollector(activity))
}
