package app.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.lanvibex.android.tv.screen.home.HomeFragment

internal class HomeLifecycleLauncher(private val fragment: HomeFragment) {
    suspend fun invoke() {
        // Reloads each time the fragment reaches CREATED and is cancelled when it drops below.
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            HomeLoadContinuation(fragment).invoke()
        }
    }
}
