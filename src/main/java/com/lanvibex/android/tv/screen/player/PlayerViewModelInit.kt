/*
 * Loads the player config and stores a separate copy in configState, so reassigning fields on one
 * leaves the other unchanged.
 */
package com.lanvibex.android.tv.screen.player

import kotlinx.coroutines.CoroutineScope

private class PlayerViewModelInit(
  private val outerViewModel: PlayerViewModel,
) {
  suspend fun invoke(scope: CoroutineScope) {
    with(outerViewModel) {
      config = playerConfigCase.execute()
      configState = config.copy()
    }
  }
}
