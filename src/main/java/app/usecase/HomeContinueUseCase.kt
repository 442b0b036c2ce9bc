/*
 * Fetches the home structure list on the IO dispatcher and returns the listName of the first entry
 * whose listId is "continue".
 */
package app.usecase

import app.home.section.HomeRepository
import app.home.section.HomeStructureListFetcher
import app.net.call.ResultWrapCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeContinueUseCase(private val homeRepository: HomeRepository) {

    suspend fun getContinueWatchingUrl(): String {
        // A missing result, no matching entry or a null listName all give an empty string.
        return withContext(Dispatchers.IO) { ResultWrapCall(this) { HomeStructureListFetcher(homeRepository)() } }
            .data
            ?.firstOrNull { it.listId == "continue" }
            ?.listName
            .orEmpty()
    }
}
