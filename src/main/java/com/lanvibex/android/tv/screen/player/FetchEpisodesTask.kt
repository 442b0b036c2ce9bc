/*
 * Picks and starts the episode to play once a movie's seasons load. It marks the first episode
 * type selected, publishes the type list, and rebuilds the view model's seasons and flat episode
 * list. It then tries a match by episode code, then by season and episode numbers, then the first
 * episode of the first season. If none of these works it shows an error toast. PlayEpisodeTask and
 * NextEpisodeTask later read the seasons and allEpisodeItems filled here.
 */
package com.lanvibex.android.tv.screen.player

import com.lanvibex.android.domain.model.media.EpisodeType
import com.lanvibex.android.tv.R
import g5.ToastMessage
import kotlinx.coroutines.CoroutineScope

private class FetchEpisodesTask(
  private val outerViewModel: PlayerViewModel,
  private val episodes: List<EpisodeType>,
  private val movieCode: String,
  private val episodeCode: String?,
  private val seasonNumber: Int?,
  private val episodeNumber: Int?,
  private val position: Long,
  private val subtitleId: Int?,
) {
  suspend fun invoke(scope: CoroutineScope) {
    with(outerViewModel) {
      // On an empty list firstOrNull yields null, so no entry is marked.
      this@FetchEpisodesTask.episodes.firstOrNull()?.isSelected = true
      episodes = this@FetchEpisodesTask.episodes
      seasonsUseCase(movieCode)
        .onSuccess { result ->
          seasons.clear()
          seasons.addAll(result)
          // Flattened in season order; cleared first so lookups by code see only this result.
          allEpisodeItems.clear()
          allEpisodeItems += result.flatMap { season -> season.episodes }
          // If the code is blank, unknown or its season is missing, control falls through to the
          // number lookup.
          if (!episodeCode.isNullOrBlank()) {
            val episode = allEpisodeItems.find { item -> item.code == episodeCode }
            if (episode != null) {
              val season = seasons.find { item -> item.code == episode.season }
              if (season != null) {
                currentSeason = season
                // The saved position only applies when it belongs to the requested season and episode
                val pos =
                  if (seasonNumber != null && season.number == seasonNumber &&
                    episodeNumber != null && episode.number == episodeNumber
                  ) position
                  else null
                scope.playEpisode(episode, subtitleId, pos)
                return
              }
            }

          }
          // currentSeason is set even when the episode number is missing; the first-season
          // fallback then overwrites it.
          if (seasonNumber != null && episodeNumber != null) {
            val season = seasons.find { item -> item.number == seasonNumber }
            if (season != null) {
              currentSeason = season
              val episode = season.episodes.find { it.number == episodeNumber }
              if (episode != null) {
                scope.playEpisode(episode, subtitleId, position)
                return
              }
            }
          }
          // This fallback passes no position.
          val seasonFirst = result.firstOrNull()
          if (seasonFirst != null && seasonFirst.episodes.isNotEmpty()) {
            currentSeason = seasonFirst
            val episode = seasonFirst.episodes.first()
            scope.playEpisode(episode, subtitleId)
          } else {
            // Reached when the result is empty or its first season has no episodes.
            emit(ToastMessage(R.string.msg_error_video_source))
          }
        }
        .onFailure { handleError(it) }
    }
  }
}
