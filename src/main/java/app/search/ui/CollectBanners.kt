/*
 * Forwards each value of the state's eventChannel to UiEventForwardCoroutine, cancelling an
 * unfinished handler whenever a newer value arrives.
 */
package app.search.ui

import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import com.lanvibex.android.tv.screen.search.SearchFragment

internal suspend fun collectBanners(fragment: SearchFragment) {
    val uiEvents = fragment.state.eventChannel
    uiEvents.asSharedFlow().collectLatest(UiEventForwardCoroutine(fragment, null) as suspend (Any?) -> Unit)
}
