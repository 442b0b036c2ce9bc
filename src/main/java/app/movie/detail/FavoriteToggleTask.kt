/*
 * Asks the favourite use case to add or remove the movie, emits a success message with a matching
 * icon, and passes any failure to handleError.
 */
package app.movie.detail

import app.ui.base.TextIdMessage
import com.lanvibex.android.tv.R

fun MovieDetailViewModel.updateFavorite(
    movieId: String,
    isAdd: Boolean
) = launchWithBlock(true) {
    updateFavoriteUseCase.updateUserSetting(movieId, isAdd).onSuccess {
        if (isAdd) {
            emit(TextIdMessage(R.string.text_add_to_playlist_success, R.drawable.ic_select_checked))
        } else {
            emit(TextIdMessage(R.string.text_remove_from_playlist_success, R.drawable.ic_remove))
        }
    }.exceptionOrNull()?.let { handleError(it) }
}
