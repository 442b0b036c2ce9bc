/*
 * Plays the next episode in the current season, or else the first episode of the next season in
 * seasons order. If neither exists, it posts NEXT_DISABLED instead. An episode code missing from
 * the season gives -1, which skips straight to the season step.
 */
package com.lanvibex.android.tv.screen.player

import g5.ActionEvent
import kotlinx.coroutines.CoroutineScope
import z5.PlayerAction

private class NextEpisodeTask(
  private val outerViewModel: PlayerViewModel,
) {
  suspend fun invoke(scope: CoroutineScope) {
    with(outerViewModel) {
      val episodeIdx = currentSeason.episodes
        .indexOfFirst { item -> item.code == currentEpisode.code }
      if (episodeIdx >= 0 && episodeIdx < currentSeason.episodes.size - 1) {
        val episode = currentSeason.episodes[episodeIdx + 1]
        scope.playEpisode(episode)
        return
      }
      val seasonIdx = seasons.indexOfFirst { item -> item.code == currentSeason.code }
      if (seasonIdx >= 0 && seasonIdx < seasons.size - 1) {
        // The season moves even if it is empty, and NEXT_DISABLED then follows with it current.
        currentSeason = seasons[seasonIdx + 1]
        val episode = currentSeason.episodes.firstOrNull()
        if (episode != null) {
          scope.playEpisode(episode)
          return
        }
      }
      uiEvents.value = ActionEvent(PlayerAction.NEXT_DISABLED)
    }
  }
}
