/*
 * Forwards every homeState value to handleHomeState, cancelling a still-running handler as soon as
 * a newer state arrives.
 */
package app.splash

import com.lanvibex.android.tv.screen.splash.SplashFragment
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun loadCacheHomeData(fragment: SplashFragment) {
    fragment.viewModel.homeState.asStateFlow().collectLatest { state ->
        handleHomeState(fragment, state)
    }
}
