/*
 * Removes an item from a playlist optimistically. The cached items, the playlist's count and both
 * visible lists change before the repository call, and the saved snapshots are put back if that
 * call fails.
 */
package com.lanvibex.android.tv.screen.manageProfile.list

import com.lanvibex.android.tv.R
import message.UiMessage
import model.Playlist

internal suspend fun PlaylistViewModel.removeFromPlaylist(itemId: String, playlistId: String) {
    val playlists = playlistsSource.first.value.toMutableList()
    val index = playlists.indexOfFirst { it.id == playlistId }
    if (index < 0) return
    val playlist = playlists[index]
    // Working on a copy leaves the original object in the oldPlaylists snapshot with its old
    // count.
    val newPlaylist = Playlist(playlist.count, playlist.id, playlist.title)
    val oldEntry = itemsCache[newPlaylist.id]
    val oldPlaylists = playlists.toMutableList()
    val newItems = itemsCache[newPlaylist.id]?.second?.toMutableList() ?: mutableListOf()
    newItems.removeAll { it.id == itemId }
    // Keeps the has-next flag, which is false when the playlist had no cache entry.
    itemsCache[newPlaylist.id] = (itemsCache[newPlaylist.id]?.first == true) to newItems
    // For example, a count of 5 becomes 4.
    newPlaylist.count = playlist.count - 1
    playlists.removeAt(index)
    playlists.add(index, newPlaylist)
    playlistsState.value = playlists
    itemsState.value = newItems
    playlistItemRepository.removeItem(itemId, playlistId, false)
        .onSuccess {
            showMessage(UiMessage(R.string.delete_success, 2131231074))
        }
        .onFailure {
            if (oldEntry != null) itemsCache[playlistId] = oldEntry else itemsCache.remove(playlistId)
            playlistsState.value = oldPlaylists
            // Items are restored only if that playlist is still the one shown.
            if (currentPlaylist?.id == playlistId) itemsState.value = oldEntry?.second?.toMutableList() ?: mutableListOf()
            handleError(it)
        }
}
