/*
 * Marks every listener entry saved only when sending them reports success.
 */
package app.history

suspend fun PlayerViewModel.syncWatchProgress() {
    val listenersCopy = listeners
    if (sessionStore.sendPreRequests(listenersCopy)) {
        listenersCopy.forEach { it.saved = true }
    }
}
