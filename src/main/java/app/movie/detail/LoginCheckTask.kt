/*
 * Sets eventState to FAVORITE when a current user is found; a failed lookup or a null user sets
 * REQUIRE_LOGIN.
 */
package app.movie.detail

import app.ui.base.SingleUseValue

fun MovieDetailViewModel.updateFavoriteIfHasLogin() = launchWithBlock(true) {
    if (getLocalUserUseCase.getCurrentUser().getOrNull() != null) {
        eventState.value = SingleUseValue(PendingAction.FAVORITE)
    } else {
        eventState.value = SingleUseValue(PendingAction.REQUIRE_LOGIN)
    }
}
