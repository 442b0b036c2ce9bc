/*
 * Saves progress for the current episode. Position and duration are divided by 1000 with
 * truncation, so 90500 is saved as 90.
 */
package com.lanvibex.android.tv.screen.player

import kotlinx.coroutines.CoroutineScope

private class SaveContinueTask(
  private val outerViewModel: PlayerViewModel,
  private val position: Long,
  private val duration: Long,
) {
  suspend fun invoke(scope: CoroutineScope) {
    with(outerViewModel) {
      lastUpdateUseCase.save(currentEpisode.code, position / 1000, duration / 1000)
    }
  }
}
