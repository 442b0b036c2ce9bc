/*
 * Passes each emission of the view model's tabState to TabUpdateCoroutine, dropping unfinished
 * work when a newer value arrives.
 */
package app.search.ui

import kotlinx.coroutines.flow.collectLatest
import com.lanvibex.android.tv.screen.search.SearchFragment

internal suspend fun collectState(fragment: SearchFragment) {
    val tabState = fragment.viewModel.tabState
    tabState.collectLatest(TabUpdateCoroutine(fragment, null) as suspend (Any?) -> Unit)
}
