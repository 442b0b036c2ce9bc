/*
 * Selects only the current episode's tracks whose type matches the chosen one. It reloads
 * subtitles when the config has them and signals TRACKS_CHANGED. Only after that event does it
 * mirror the choice in the episodes type list.
 */
package com.lanvibex.android.tv.screen.player

import com.lanvibex.android.domain.model.media.EpisodeType
import g5.ActionEvent
import kotlinx.coroutines.CoroutineScope
import z5.PlayerAction

private class SelectAudioTrackTask(
  private val outerViewModel: PlayerViewModel,
  private val type: EpisodeType
) {
  suspend fun invoke(scope: CoroutineScope) {
    with(outerViewModel) {
      for (track in currentEpisode.tracks) {
        track.type.isSelected = track.type.type == type.type
      }
      if (config.hasSubtitle) fetchVtt(scope)
      uiEvents.value = ActionEvent(PlayerAction.TRACKS_CHANGED)
      for (episode in episodes) {
        episode.isSelected = episode.type == type.type
      }
    }
  }
}
