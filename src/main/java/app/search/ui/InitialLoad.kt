package app.search.ui

/**
 * Publishes the home list only on success; any failure goes to handleError.
 */
internal suspend fun SearchViewModel.initialLoad() {
    val result = homeListUseCase.getHomeList()
    if (result.isSuccess) {
        val list = result.getOrThrow()
        home.value = list
    }
    result.exceptionOrNull()?.let { handleError(it) }
}
