package app.home

import com.lanvibex.android.tv.screen.home.HomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The home screen's collectors, each in its own coroutine of the scope RepeatOnCreatedCoroutine
 * gives while the fragment is at least CREATED. Written from its caller.
 */
class HomeFlowCollectors(private val fragment: HomeFragment) {
  fun invoke(scope: CoroutineScope) {
    scope.launch { ObserveHomeStateCoroutine(fragment).invoke() }
    scope.launch { ObserveLoadStateCoroutine(fragment).invoke() }
    scope.launch { ObserveTitleStateCoroutine(fragment).invoke() }
    scope.launch { ObserveEventsCoroutine(fragment).invoke() }
    scope.launch { ObserveFullscreenStateCoroutine(fragment).invoke() }
    scope.launch { ObserveWatchNextClearStateCoroutine(fragment).invoke() }
    scope.launch { ObserveContinueStateCoroutine(fragment).invoke() }
    scope.launch { ObserveVersionStateCoroutine(fragment).invoke() }
    scope.launch { ObserveWatchNextStateCoroutine(fragment).invoke() }
  }
}
