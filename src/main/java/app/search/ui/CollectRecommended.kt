/*
 * Passes each emission of the state's home flow to SuggestionUpdateCoroutine, dropping unfinished
 * work when a newer value arrives.
 */
package app.search.ui

import kotlinx.coroutines.flow.collectLatest
import com.lanvibex.android.tv.screen.search.SearchFragment

internal suspend fun collectRecommended(fragment: SearchFragment) {
    val home = fragment.state.home
    home.collectLatest(SuggestionUpdateCoroutine(fragment, null) as suspend (Any?) -> Unit)
}
