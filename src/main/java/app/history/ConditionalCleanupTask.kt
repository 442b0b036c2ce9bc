/*
 * Hands the entry to the shared EntryProcessor, only while Readiness reports ready.
 */
package app.history

import app.model.Entry
import app.processing.EntryProcessor
import app.state.Readiness

internal suspend fun conditionalCleanupTask(entry: Entry) {
    // When not ready, the entry is skipped and not queued.
    if (Readiness.isReady()) {
        EntryProcessor.getInstance().process(entry)
    }
}
