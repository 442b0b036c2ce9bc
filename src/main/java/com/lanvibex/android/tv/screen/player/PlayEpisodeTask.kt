/*
 * Plays the episode with this code after making its season current. It quietly does nothing if
 * either lookup fails, so FetchEpisodesTask must fill the lists first.
 */
package com.lanvibex.android.tv.screen.player

import kotlinx.coroutines.CoroutineScope

private class PlayEpisodeTask(
  private val outerViewModel: PlayerViewModel,
  private val subtitleId: Int?,
  private val episodeCode: String,
) {
  suspend fun invoke(scope: CoroutineScope) {
    with(outerViewModel) {
      val episode = allEpisodeItems.find { it.code == episodeCode } ?: return
      val season = seasons.find { it.code == episode.season } ?: return
      currentSeason = season
      scope.playEpisode(episode, subtitleId)
    }
  }
}
