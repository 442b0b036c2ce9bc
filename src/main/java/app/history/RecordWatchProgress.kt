/*
 * Runs ResetDataJob on the IO dispatcher, then puts the current request at the front of the
 * listeners list as the newest watch-progress entry, keeping at most five.
 */
package app.history

import app.update.ResetDataJob
import app.movie.model.WatchProgress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PlayerViewModel.recordWatchProgress() {
    val cachedListeners = listeners
    withContext(Dispatchers.IO) {
        ResetDataJob(sessionStore.settingRepository)()
    }
    // Newest entry is kept at the front; skip if it is already the current one
    val last = cachedListeners.firstOrNull()
    if (last?.episodeId != currentRequest.id) {
        cachedListeners.add(
            0,
            WatchProgress(
                episodeId = currentRequest.id,
                sourcePosition = currentRequest.positionMs / 1000,
                0L
            )
        )
        // With six entries after the insert, the oldest one at index 5 is dropped.
        if (cachedListeners.size > 5) {
            cachedListeners.subList(5, cachedListeners.size).clear()
        }
    }
}
