/*
 * Repeats the fragment's home-load continuation each time the lifecycle reaches CREATED. The
 * continuation is cancelled whenever the lifecycle falls below that state.
 */
package app.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.lanvibex.android.tv.screen.home.HomeFragment
import kotlinx.coroutines.CoroutineScope

internal class HomeLifecycleLauncher(private val fragment: HomeFragment) {
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke() {
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED, HomeLoadContinuation(null, fragment) as suspend CoroutineScope.() -> Unit)
    }
}
