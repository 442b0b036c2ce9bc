/*
 * Runs an UpdateLaunchCollector for the fragment each time its lifecycle reaches CREATED.
 * repeatOnLifecycle cancels that block when the lifecycle drops below CREATED and suspends until
 * the fragment is destroyed.
 */
package app.update2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.lanvibex.android.tv.screen.update.UpdateFragment
import kotlinx.coroutines.CoroutineScope

class LaunchUpdateObserver(val fragment: UpdateFragment) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED, UpdateLaunchCollector(null, fragment) as suspend CoroutineScope.() -> Unit)
    }
}
