package app.details

import app.movie.model.EpisodeType
import app.movie.model.SourceEpisode
import app.movie.model.SourceSeason
import app.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The episode picker's state inside the player settings dialog, scoped to that dialog: the
 * seasons, the shown season (id and number), its episode groups, the group whose episodes are
 * listed, and the chosen episode type. The updates are the bodies of SeasonSelectionUpdater,
 * EpisodeSelectionUpdater, IdListSaver and IndexStateSaver.
 */
class PlaybackStateViewModel : BaseViewModel() {

    /** The seasons of the playing movie. */
    val itemsFlow = MutableStateFlow<List<SourceSeason>>(emptyList())

    /** The shown season's number and episode count, for its label; no season yet is (null, 0). */
    val progressFlow = MutableStateFlow<Pair<Float?, Float>>(Pair(null, 0f))

    /** The shown season's id. */
    private var shownSeasonId: String? = null

    /** The shown season's episode groups. */
    val selectedFlow = MutableStateFlow<List<List<SourceEpisode>>>(emptyList())

    /** The episodes of the listed group. */
    val queueFlow = MutableStateFlow<List<SourceEpisode>>(emptyList())
    val readonlyItems: StateFlow<List<SourceEpisode>> = queueFlow.asStateFlow()

    /** The chosen episode type's numeric type, null until one is chosen. */
    val pageFlow = MutableStateFlow<Int?>(null)

    /**
     * Loads the season list. For the season whose id equals seasonId, it then publishes the
     * season, its episode groups and the group holding episodeId (else the first group, else
     * nothing). An unknown seasonId leaves those three flows unchanged.
     */
    fun setSourceList(seasons: List<SourceSeason>, seasonId: String, episodeId: String) {
        itemsFlow.value = seasons
        val season = itemsFlow.value.firstOrNull { seasonId == it.id } ?: return
        show(season)
        // The groups are published first: the queue below is picked from them.
        selectedFlow.value = groupsOf(season)
        queueFlow.value = selectedFlow.value.firstOrNull { group -> group.any { it.id == episodeId } }
            ?: selectedFlow.value.firstOrNull()
            ?: emptyList()
    }

    /**
     * Shows another season, matched by id in the season list. Choosing the shown season or one
     * absent from the list changes nothing; otherwise the queue is reset to its first group.
     */
    fun selectSeason(season: SourceSeason) {
        val found = itemsFlow.value.firstOrNull { season.id == it.id } ?: return
        if (shownSeasonId == found.id) return
        show(found)
        selectedFlow.value = groupsOf(found)
        queueFlow.value = selectedFlow.value.firstOrNull() ?: emptyList()
    }

    /** Lists the episodes of one group. */
    fun selectGroup(episodes: List<SourceEpisode>) {
        queueFlow.value = episodes
    }

    /** Keeps the chosen episode type's numeric type; the EpisodeType itself is not kept. */
    fun selectTrack(episodeType: EpisodeType) {
        pageFlow.value = episodeType.type
    }

    private fun show(season: SourceSeason) {
        shownSeasonId = season.id
        progressFlow.value = Pair(season.seasonNumber, season.episodeCount.toFloat())
    }

    @Suppress("UNCHECKED_CAST")
    private fun groupsOf(season: SourceSeason): List<List<SourceEpisode>> =
        (season.episodes as List<List<SourceEpisode>>).toMutableList()
}
