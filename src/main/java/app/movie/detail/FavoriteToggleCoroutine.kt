/*
 * Marks a playlist on a block through the update use case; on success it emits a confirmation
 * naming the playlist and reloads playlists from the user profile.
 */
package app.movie.detail

import app.movie.model.Playlist
import app.ui.base.TextFormatMessage
import com.lanvibex.android.tv.R

internal suspend fun togglePlaylistFavorite(
    viewModel: MovieDetailViewModel,
    blockId: String,
    playlist: Playlist
) {
    val result = viewModel.updatePlaylistUseCase.updateUser(blockId, playlist.id, true)
    if (result.isSuccess) {
        val message =
            TextFormatMessage(R.string.html_added_movie_to_play_list, 24, listOf(playlist.name))
        viewModel.emit(message)
        // A failed profile refresh is ignored; only the update error is reported
        viewModel.updateUserInfoUseCase.getUserProfile()
            .onSuccess { user -> viewModel.playlists.value = user.playlists as List<Playlist> }
    }
    // Successful results give null here, so only a failed update reaches handleError.
    result.exceptionOrNull()?.let { viewModel.handleError(it) }
}
