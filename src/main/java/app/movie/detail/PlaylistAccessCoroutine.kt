/*
 * Publishes PLAYLIST to the view model's eventState when a local user is found and REQUIRE_LOGIN
 * otherwise, a failed lookup counting as no user; each action is wrapped in a SingleUseValue.
 */
package app.movie.detail

import app.ui.base.SingleUseValue

internal suspend fun openPlaylistOrLogin(viewModel: MovieDetailViewModel) {
    val pendingAction = viewModel.eventState
    val nextAction: PendingAction = if (viewModel.getLocalUserUseCase.getCurrentUser().getOrNull() != null) {
        PendingAction.PLAYLIST
    } else {
        PendingAction.REQUIRE_LOGIN
    }
    pendingAction.value = SingleUseValue(nextAction)
}
