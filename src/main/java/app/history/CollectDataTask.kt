/*
 * Collects viewModel.progress and passes each value to a PlayerCommandCollector built with a null
 * second argument.
 */
package app.history

import app.ui.base.ToastMessage
import com.lanvibex.android.tv.screen.player.PlayerActivity
import kotlinx.coroutines.flow.collectLatest

@Suppress("UNCHECKED_CAST")
internal suspend fun collectDataTask(activity: PlayerActivity) {
    // The unchecked cast lets collectLatest take the collector as a ToastMessage handler.
    activity.viewModel.progress.collectLatest(PlayerCommandCollector(activity, null) as suspend (ToastMessage) -> Unit)
}
