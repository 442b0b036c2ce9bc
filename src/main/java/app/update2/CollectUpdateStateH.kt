/*
 * Hands each LatestVersion from the download view model's adapter flow to an
 * UpdateVersionCollector for the fragment. collectLatest drops unfinished handling when a newer
 * version is emitted.
 */
package app.update2

import com.lanvibex.android.domain.model.LatestVersion
import com.lanvibex.android.tv.screen.update.UpdateFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

class CollectUpdateStateH(val fragment: UpdateFragment) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        // The version is null until the screen's arguments set it.
        fragment.getDownloadViewModel().adapter.filterNotNull().collectLatest(UpdateVersionCollector(null, fragment) as suspend (LatestVersion) -> Unit)
    }
}
