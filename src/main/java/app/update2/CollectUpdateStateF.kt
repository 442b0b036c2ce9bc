/*
 * Collects the download progress StateFlow and passes each Int to an UpdateProgressCollector.
 * collectLatest cancels an unfinished handler when a newer value arrives.
 */
package app.update2

import com.lanvibex.android.tv.screen.update.UpdateFragment
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

class CollectUpdateStateF(val fragment: UpdateFragment) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        fragment.getDownloadViewModel().progress.asStateFlow().collectLatest(UpdateProgressCollector(null, fragment) as suspend (Int) -> Unit)
    }
}
