/*
 * Passes each emission of the state's movies flow to NoResultUpdateCoroutine, dropping unfinished
 * work when a newer list arrives.
 */
package app.search.ui

import kotlinx.coroutines.flow.collectLatest
import com.lanvibex.android.tv.screen.search.SearchFragment

internal suspend fun collectHistory(fragment: SearchFragment) {
    val movies = fragment.state.movies
    movies.collectLatest(NoResultUpdateCoroutine(fragment, null) as suspend (Any?) -> Unit)
}
