/*
 * Passes each emission of the state's casts flow to CastResultsCoroutine, dropping unfinished work
 * when a newer list arrives.
 */
package app.search.ui

import kotlinx.coroutines.flow.collectLatest
import com.lanvibex.android.tv.screen.search.SearchFragment

internal suspend fun collectFavorites(fragment: SearchFragment) {
    val casts = fragment.state.casts
    casts.collectLatest(CastResultsCoroutine(fragment, null) as suspend (Any?) -> Unit)
}
