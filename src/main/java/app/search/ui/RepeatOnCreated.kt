/*
 * Runs a SearchLaunchCoroutine block each time the fragment's lifecycle reaches CREATED, cancels
 * it when the lifecycle drops below that, and suspends until destroyed.
 */
package app.search.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import com.lanvibex.android.tv.screen.search.SearchFragment

internal suspend fun repeatOnCreated(fragment: SearchFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.CREATED, SearchLaunchCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit)
}
