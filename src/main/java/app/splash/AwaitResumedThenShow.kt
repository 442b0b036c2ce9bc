/*
 * Runs showSplashBlock each time the fragment reaches RESUMED, and cancels it whenever the
 * fragment drops below that state.
 */
package app.splash

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.lanvibex.android.tv.screen.splash.SplashFragment

internal suspend fun awaitResumedThenShow(splashFragment: SplashFragment) {
    splashFragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        showSplashBlock(splashFragment)
    }
}
