/*
 * Switches the shown playlist, serving its items from the per-playlist cache when present,
 * otherwise fetching page 1 and caching it with its has-next flag.
 */
package com.lanvibex.android.tv.screen.manageProfile.list

import model.Playlist

internal suspend fun PlaylistViewModel.changePlaylist(
    playlist: Playlist,
) {
    currentPlaylist = playlist
    if (itemsCache.containsKey(playlist.id)) {
        itemsState.value = itemsCache[playlist.id]?.second ?: emptyList()
        return
    }

    playlistRepository.getPlaylistPage(1, playlist.id)
        .onSuccess { listData ->
            itemsCache[playlist.id] = listData.hasNext to listData.items
            itemsState.value = listData.items
        }.onFailure { handleError(it) }
}
