/*
 * Posts a RESUME action to uiEvents for the UI to handle; no other state is read.
 */
package com.lanvibex.android.tv.screen.player

import g5.ActionEvent
import kotlinx.coroutines.CoroutineScope
import z5.PlayerAction

private class ResumePlayerTask(
  private val outerViewModel: PlayerViewModel,
) {
  suspend fun invoke(scope: CoroutineScope) {
    with(outerViewModel) {
      uiEvents.value = ActionEvent(PlayerAction.RESUME)
    }
  }
}
