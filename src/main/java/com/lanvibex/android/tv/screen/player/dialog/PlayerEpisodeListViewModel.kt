/*
 * Keeps the season and episode selection for a player's episode list dialog in state flows.
 * setData loads the seasons, picks the named season and the group that holds the named episode.
 * setSeason switches to another season and shows its last group, and setEpisodeType changes the
 * filter. episodes is derived by combining the current chunks with the selected type.
 */
package com.lanvibex.android.tv.screen.player.dialog

import androidx.lifecycle.viewModelScope
import com.lanvibex.android.domain.model.media.EpisodeType
import com.lanvibex.android.tv.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import model.EpisodeChunk
import model.SeasonItem

@HiltViewModel
class PlayerEpisodeListViewModel @Inject constructor() : BaseViewModel() {

  val seasons = MutableStateFlow<List<SeasonItem>>(emptyList())
  val episodeGroups = MutableStateFlow<List<List<EpisodeChunk>>>(emptyList())
  /**
   * Pair of season name and id, replaced only by setData and setSeason.
   */
  val selectedSeason = MutableStateFlow(Pair("", 1))
  val selectedType = MutableStateFlow(1)
  val chunks = MutableStateFlow<List<EpisodeChunk>>(emptyList())
  /**
   * Keeps each chunk with at least one episode whose number equals the selected type; for example,
   * type 2 keeps chunks holding an episode numbered 2. Eagerly starts collecting at once, so the
   * value stays current even with no collector.
   */
  val episodes =
    chunks.combine(selectedType) { chunks, type ->
      chunks.filter { it.episodes.find { episode -> episode.number == type } != null }
    }
      .stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        emptyList()
      )

  fun setChunk(chunk: List<EpisodeChunk>) {
    viewModelScope.launch {
      chunks.value = chunk
    }
  }

  fun setData(_seasons: ArrayList<SeasonItem>, seasonName: String, episodeName: String) {
    viewModelScope.launch {
      seasons.value = _seasons
      seasons.value.forEachIndexed { _, season ->
        if (seasonName == season.name) {
          selectedSeason.value = Pair(season.name, season.id)
          episodeGroups.value = season.episodeGroups.toMutableList()
          // Uses the first group holding an episode named episodeName, else the season's last
          // group, else an empty list.
          chunks.value =
            episodeGroups.value.find {
              it.find { episode ->
                episode.name == episodeName
              } != null
            } ?: episodeGroups.value.lastOrNull() ?: emptyList()
          // Stops at the first season whose name matches, so any later season with the same name
          // is ignored.
          return@launch
        }
      }
    }
  }

  fun setEpisodeType(episodeType: EpisodeType) {
    viewModelScope.launch {
      selectedType.value = episodeType.type
    }
  }

  fun setSeason(season: SeasonItem) {
    viewModelScope.launch {
      seasons.value.forEachIndexed { _, it ->
        if (season.name == it.name) {
          // Choosing the season already selected returns early, so its current chunks are kept.
          if (selectedSeason.value.first == it.name) {
            return@launch
          } else {
            selectedSeason.value = Pair(it.name, it.id)
            episodeGroups.value = it.episodeGroups.toMutableList()
            chunks.value = episodeGroups.value.lastOrNull() ?: emptyList()
          }
          return@launch
        }
      }
    }
  }
}
