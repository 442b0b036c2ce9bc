/*
 * Appends the next page of the current playlist's items when focus nears the end. The loading flag
 * skips calls made while a request is pending, and the cached has-next flag stops paging after the
 * last page.
 */
package com.lanvibex.android.tv.screen.manageProfile.list

internal suspend fun PlaylistViewModel.loadMore(currentItemSize: Int) {
    if (isLoadingMore) return
    // Only fetch the next page once the focus is within three items of the end.
    if (itemsState.value.size - currentItemSize >= 3) return
    val playlist = currentPlaylist ?: return
    // A missing cache entry counts as having no next page.
    val hasNext = itemsCache[playlist.id]?.first
    if (hasNext != true) return

    isLoadingMore = true
    playlistRepository.getPlaylistPage(++pageCounter, playlist.id)
        .onSuccess { data ->
            val items = itemsState.value.toMutableList()
            items.addAll(data.items)
            itemsState.value = items
            // The merged list is cached, so returning to this playlist shows every loaded page.
            itemsCache[playlist.id] = data.hasNext to items
            isLoadingMore = false
        }.onFailure {
            isLoadingMore = false
            handleError(it)
        }
}
