/*
 * Collects the view model's event channel as a shared flow and hands each ToastMessage to an
 * UpdateEventCollector bound to the fragment.
 */
package app.update2

import app.ui.base.ToastMessage
import com.lanvibex.android.tv.screen.update.UpdateFragment
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest

class CollectUpdateStateB(val fragment: UpdateFragment) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        fragment.getDownloadViewModel().eventChannel.asSharedFlow().collectLatest(UpdateEventCollector(null, fragment) as suspend (ToastMessage) -> Unit)
    }
}
