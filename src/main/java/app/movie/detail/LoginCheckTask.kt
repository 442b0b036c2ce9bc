package app.movie.detail

import app.ui.base.SingleUseValue

/**
 * Emits FAVORITE for a signed-in user and REQUIRE_LOGIN otherwise.
 */
fun MovieDetailViewModel.updateFavoriteIfHasLogin() = launchWithBlock {
    if (getLocalUserUseCase().getOrNull() != null) {
        eventState.value = SingleUseValue(PendingAction.FAVORITE)
    } else {
        eventState.value = SingleUseValue(PendingAction.REQUIRE_LOGIN)
    }
}
