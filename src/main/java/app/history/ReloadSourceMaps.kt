/*
 * Starts source-map loading in the given scope, then emits a one-shot LOADING action.
 */
package app.history

import app.ui.base.SingleUseValue
import kotlinx.coroutines.CoroutineScope

suspend fun PlayerViewModel.reloadSourceMaps(scope: CoroutineScope) {
    scope.loadSourceMaps()
    loadingState.value = SingleUseValue(PlayerActionType.LOADING)
}
