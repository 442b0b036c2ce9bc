/*
 * Appends the next page of cast results to casts when the position is near the end and more pages
 * exist. isLoadingCasts keeps overlapping calls out.
 */
package app.search.ui

import app.search.SearchViewModel
internal suspend fun SearchViewModel.pageLoad(page: Int, query: String) {
    if (isLoadingCasts) {
        return
    }
    // Example: 30 casts at page 25 give 5, so the load goes ahead; at page 15 they give 15, so it
    // returns.
    val pageCount = casts.value.size - page
    if (pageCount > 10 || !hasMoreCasts) {
        return
    }

    isLoadingCasts = true
    val nextPage = ++castPageNumber
    val result = castSearchUseCase.searchCast(nextPage, query)

    if (result.isSuccess) {
        val response = result.getOrThrow()!!
        val list = casts.value.toMutableList()
        list.addAll(response.data as List<com.lanvibex.android.domain.model.Cast>)
        casts.value = list
        hasMoreCasts = response.hasMore
        isLoadingCasts = false
    }

    // The counter is stepped back so the next call asks for the same page again.
    result.exceptionOrNull()?.let {
        castPageNumber--
        isLoadingCasts = false
        handleError(it)
    }
}
