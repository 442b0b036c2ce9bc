package app.search.ui

import app.search.SearchViewModel

/**
 * Publishes the home list only on success; any failure goes to handleError.
 */
internal suspend fun SearchViewModel.initialLoad() {
    // getHomeList returns the list itself and throws on failure.
    val result = runCatching { homeListUseCase.getHomeList() }
    if (result.isSuccess) {
        val list = result.getOrThrow()
        home.value = list
    }
    result.exceptionOrNull()?.let { handleError(it) }
}
