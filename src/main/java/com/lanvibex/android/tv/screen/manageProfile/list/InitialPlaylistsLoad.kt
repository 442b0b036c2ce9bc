/*
 * Publishes the playlists from the login check and opens the first in its own job; a failed check
 * changes nothing.
 */
package com.lanvibex.android.tv.screen.manageProfile.list

internal suspend fun PlaylistViewModel.loadInitialPlaylists() {
    val response = checkLoginUseCase().getOrNull() ?: return
    playlistsState.value = response.playlists
    if (response.playlists.isNotEmpty()) {
        launchJob(false) { changePlaylist(response.playlists.first()) }
    }
}
