/*
 * Reloads subtitles through fetchVtt, then posts TRACKS_CHANGED, without the hasSubtitle check
 * used on audio changes.
 */
package com.lanvibex.android.tv.screen.player

import g5.ActionEvent
import kotlinx.coroutines.CoroutineScope
import z5.PlayerAction

private class SelectSubtitleTask(
  private val outerViewModel: PlayerViewModel,
) {
  suspend fun invoke(scope: CoroutineScope) {
    with(outerViewModel) {
      fetchVtt(scope)
      uiEvents.value = ActionEvent(PlayerAction.TRACKS_CHANGED)
    }
  }
}
