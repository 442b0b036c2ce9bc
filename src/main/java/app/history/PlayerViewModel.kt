package app.history

import androidx.lifecycle.viewModelScope
import app.account.remote.UserRepository
import app.account.remote.scheduleContinueWatch
import android.os.SystemClock
import app.movie.model.Episode
import app.movie.model.EpisodeType
import app.movie.model.EpisodeDetail
import app.movie.model.OptionalConfig
import app.movie.model.OptionalData
import app.movie.model.Season
import app.movie.model.SourceEpisode
import app.movie.model.SourceSeason
import app.movie.detail.DetailAdapter
import app.movie.model.SourceStream
import app.movie.model.StreamLink
import app.movie.model.Tvc
import app.movie.model.WatchProgress
import app.movie.model.PlayerConfig
import app.movie.model.Subtitles
import app.movie.model.SelectableItem
import app.state.Quality
import app.state.SubPosition
import app.state.SubSize
import app.prefs.getQualityPrefs
import app.prefs.getStartTime
import app.prefs.incrementAdCount
import local.PlaybackSelection
import model.AudioTrackItem
import model.CaptionTrack
import app.ui.base.BaseViewModel
import app.ui.base.SingleUseValue
import app.ui.base.ToastMessage
import app.usecase.AppSettingUseCase
import app.usecase.GetEpisodeDetailUseCase
import app.usecase.GetEpisodeListUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The player screen's view model (PlayerActivity and its dialogs share it through
 * activityViewModels). It holds the episode being played, its season and the chosen source
 * stream, loads the episode's detail (streams, subtitles, intro/outro, preview, ad config) and
 * saves the watch position to the server's continue-watching list.
 *
 * Built by the hand-written graph (ViewModelSwitchingProvider case 13): [getEpisodeDetailUseCase] is
 * provider39, [userRepository] provider12, [sessionStore] the AppSettingUseCase over provider2.
 */
class PlayerViewModel(
    private val getEpisodeDetailUseCase: GetEpisodeDetailUseCase,
    private val userRepository: UserRepository,
    val sessionStore: AppSettingUseCase,
    /** The seasons and episodes of the played title (provider33); PlayerActivity's load tasks use it. */
    val getEpisodeListUseCase: GetEpisodeListUseCase? = null,
) : BaseViewModel() {

    /** True when the played title is a movie (no seasons, no next episode). */
    var isMovie = false

    /** Id of the movie (or series) being played. */
    var movieId: String = ""

    /** True until the first source of this screen has been played. */
    var isFirstLoad = true

    /** Where playback of the current episode starts, in ms. */
    var startPositionMs = 0L

    /**
     * SystemClock.elapsedRealtime() when the current source was last started; the promo timer
     * counts its interval from here.
     */
    var startPosition = 0L

    /** The pre-roll ads still to play, in order; PlayerFragment takes them from the head. */
    val pendingSeeks: MutableList<Tvc> = CopyOnWriteArrayList()

    /** How many pre-roll ads were queued for the current episode (the "n of total" count). */
    var pendingIndex = 0

    /** The label shown with an ad's countdown (the app's name for its ads; empty by default). */
    var userAgent: String = ""

    /**
     * The subtitle settings (size, position, colour, dual subtitles, the two languages), kept in
     * DataStore: read when the view model is built, written by [savePrefs] when the screen pauses.
     */
    var playerPrefs = PlayerConfig(null, null, 0, false, null, null, 0x3F)

    /** The audio menu: AUTO first, then the stream's audio languages (PlayerActivity fills it). */
    val audioTracks: MutableList<AudioTrackItem> = CopyOnWriteArrayList()

    /** The audio languages of the playing stream, as the player reports its tracks. */
    var audioLanguages: List<String> = emptyList()

    /**
     * The settings dialog's lists: playback speeds (the speeds of media3's own control view),
     * qualities, subtitle sizes and positions. The dialog marks the current entry; its handlers
     * (app.details.SettingsSelectionHandler) keep the marks when a choice is made.
     */
    @JvmField
    val speedItems = arrayListOf(0.25f, 0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f).mapTo(ArrayList()) { SelectableItem(it, it == 1f) }

    @JvmField
    val qualityItems = Quality.entries.mapTo(ArrayList()) { SelectableItem(it, it == Quality.AUTO) }

    @JvmField
    val sizeItems = SubSize.entries.mapTo(ArrayList()) { SelectableItem(it, false) }

    @JvmField
    val positionItems = SubPosition.entries.mapTo(ArrayList()) { SelectableItem(it, false) }

    /** The height of the video the player shows (the settings dialog's AUTO entry); null until known. */
    val selectedHeight = MutableStateFlow<Int?>(null)

    init {
        viewModelScope.launch {
            userRepository.context.getQualityPrefs()?.let { playerPrefs = it }
        }
    }

    /** One-shot player actions for the screen; NONE until the first one. */
    val loadingState = MutableStateFlow(SingleUseValue(PlayerActionType.NONE))

    private val _currentEpisode = MutableStateFlow<Episode?>(null)
    val currentEpisode: StateFlow<Episode?> = _currentEpisode.asStateFlow()

    private val _currentSeason = MutableStateFlow<Season?>(null)
    val currentSeason: StateFlow<Season?> = _currentSeason.asStateFlow()

    private val _currentSource = MutableStateFlow<SourceStream?>(null)

    /** The chosen source stream of the loaded episode detail; null until a detail is loaded. */
    val currentSource: StateFlow<SourceStream?> = _currentSource.asStateFlow()

    private val _episodeDetail = MutableStateFlow<EpisodeDetail?>(null)
    val episodeDetail: StateFlow<EpisodeDetail?> = _episodeDetail.asStateFlow()

    /** The loading flag of [BaseViewModel.launchWithBlock]: true while the episode detail loads. */
    val isLoadingFlow: StateFlow<Boolean> = stateFlow.asStateFlow()

    /** The screen's toasts (errors of the loads); the activity shows each one. */
    val progress: SharedFlow<ToastMessage> = eventChannel.asSharedFlow()

    /** The series' seasons, as the load task fetched them (empty for a movie). */
    var seasons: List<Season> = emptyList()

    /**
     * The seasons for the episode list (PlayerSettingsFragment): each season's episodes in groups
     * of [DetailAdapter.EPISODES_PER_RANGE], as the detail screen groups them.
     */
    val sourceItems: List<SourceSeason>
        get() = seasons.map { season ->
            val episodes = season.episodes.orEmpty().filterIsInstance<Episode>().map {
                SourceEpisode(it.episodeNumber, 4032, it.id, it.movieId, it.seasonId, it.name, it.versions)
            }
            SourceSeason(season.seasonNumber ?: 0f, season.episodeCount ?: episodes.size, season.seasonId,
                season.movieId, season.name, season.airDate, episodes.chunked(DetailAdapter.EPISODES_PER_RANGE))
        }

    /** Episodes of the current season, in list order (empty for a movie). */
    val seasonEpisodes: List<Episode>
        get() = _currentSeason.value?.episodes?.filterIsInstance<Episode>().orEmpty()

    /**
     * Recently watched entries, newest first, that recordWatchProgress adds and
     * syncWatchProgress sends through [sessionStore].
     */
    val listeners = CopyOnWriteArrayList<WatchProgress>()

    /**
     * Makes [episode] of [season] the current one and loads its detail; playback is to start at
     * [startPositionMs]. For a movie, [season] is null.
     */
    fun playEpisode(season: Season?, episode: Episode, startPositionMs: Long = 0L): Job {
        _currentSeason.value = season
        _currentEpisode.value = episode
        this.startPositionMs = startPositionMs
        return loadEpisodeDetail()
    }

    /**
     * Loads the current episode's detail; on success the source stream of the same type as the
     * previous one (or the first) becomes current, on failure the error is shown as a toast.
     */
    fun loadEpisodeDetail(): Job = launchWithBlock(true) {
        val episode = _currentEpisode.value ?: return@launchWithBlock
        loadingState.value = SingleUseValue(PlayerActionType.LOADING)
        getEpisodeDetailUseCase.getEpisodeDetail(episode.id, System.currentTimeMillis())
            .onSuccess { detail ->
                if (_currentEpisode.value?.id != episode.id) return@onSuccess
                val previousType = _currentSource.value?.episodeType?.type
                _episodeDetail.value = detail
                val sources = detail.sourceStreamData.filterIsInstance<SourceStream>()
                _currentSource.value =
                    sources.firstOrNull { it.episodeType.type == previousType }
                        ?: sources.firstOrNull { it.episodeType.isSelected }
                        ?: sources.firstOrNull()
                queuePreRolls(detail)
                // With pre-roll ads queued, PLAY waits until they end (loadPlaylist); LOADING
                // again has the screen open the ad queue.
                if (pendingSeeks.isEmpty()) {
                    loadPlaylist()
                } else {
                    loadingState.value = SingleUseValue(PlayerActionType.LOADING)
                }
            }
            .onFailure { handleError(it) }
    }

    /** The loaded detail's source streams (one per subtitle type / server). */
    fun sources(): List<SourceStream> =
        _episodeDetail.value?.sourceStreamData?.filterIsInstance<SourceStream>().orEmpty()

    /** The selected server, i.e. the current source stream. */
    fun findSelectedServer(): SourceStream? = _currentSource.value

    /** The loaded episode's tracks (its subtitle/dub types), one per source; the selected one is current. */
    val trackItems: List<EpisodeType>
        get() = sources().map { it.episodeType }

    /** Loads the current episode's detail again, keeping the chosen track (on cancelling the episode list). */
    fun reload(): Job = loadEpisodeDetail()

    /** Makes the source of episode type [type] current and marks it as the selected one. */
    fun selectSource(type: Int) {
        val sources = sources()
        val chosen = sources.firstOrNull { it.episodeType.type == type } ?: return
        sources.forEach { it.episodeType.isSelected = it === chosen }
        _currentSource.value = chosen
    }

    /**
     * The loaded episode's ad and promo config (ending, pause ad, promo "slow", watermark); null
     * until a detail is loaded.
     */
    fun currentStream(): OptionalConfig? = _episodeDetail.value?.config

    /** The current source's selected stream link, or its first one. */
    fun currentLink(): StreamLink? {
        val links = _currentSource.value?.streamLinks?.filterIsInstance<StreamLink>().orEmpty()
        return links.firstOrNull { it.isSelected } ?: links.firstOrNull()
    }

    /** Queues the detail's pre-roll ads: the ad breaks at second 0. */
    private fun queuePreRolls(detail: EpisodeDetail) {
        pendingSeeks.clear()
        detail.optionalList.filterIsInstance<OptionalData>()
            .filter { it.sec == 0L }
            .forEach { data -> pendingSeeks.addAll(data.tvc.filterIsInstance<Tvc>()) }
        pendingIndex = pendingSeeks.size
    }

    /** An ad started playing: the day's ad count is raised (on the app's scope, so it outlives this screen). */
    fun onAdStarted() {
        userRepository.scope.launch { userRepository.context.incrementAdCount() }
    }

    /**
     * The ads (or the pause ad) are done: the main source starts playing, and the promo timer
     * counts from now.
     */
    fun loadPlaylist() {
        startPosition = SystemClock.elapsedRealtime()
        loadingState.value = SingleUseValue(PlayerActionType.PLAY)
    }

    /** True for a movie, or when the current episode is the last of its season. */
    fun isLastEpisode(): Boolean {
        if (isMovie) return true
        val episodes = seasonEpisodes
        val current = _currentEpisode.value ?: return true
        val index = episodes.indexOfFirst { it.id == current.id }
        return index < 0 || index == episodes.lastIndex
    }

    /** The episode after the current one in its season, or null on the last one. */
    fun nextEpisode(): Episode? {
        if (isLastEpisode()) return null
        val episodes = seasonEpisodes
        val index = episodes.indexOfFirst { it.id == _currentEpisode.value?.id }
        return episodes.getOrNull(index + 1)
    }

    /**
     * The episode list's choice: plays episode [episodeId] from its start, with the source of
     * episode type [type] when one is chosen.
     */
    fun changeEpisode(type: Int?, episodeId: String): Job = launchWithBlock(true) {
        val season = seasons.firstOrNull { s -> s.episodes.orEmpty().any { (it as? Episode)?.id == episodeId } }
            ?: return@launchWithBlock
        val episode = season.episodes.filterIsInstance<Episode>().first { it.id == episodeId }
        playEpisode(season, episode, 0L).join()
        if (type != null) selectSource(type)
    }

    /** Plays the next episode of the season from its start; null when there is none. */
    fun playNextEpisode(): Job? {
        val next = nextEpisode() ?: return null
        return playEpisode(_currentSeason.value, next, 0L)
    }

    /**
     * Saves the position on the server's continue-watching list (in seconds). Nothing is sent
     * without a current episode or a known duration.
     */
    fun saveProgress(positionMs: Long, durationMs: Long): Job? {
        val episode = _currentEpisode.value ?: return null
        if (durationMs <= 0L) return null
        startPositionMs = positionMs
        updatePosition()
        return userRepository.scope.launch {
            userRepository.scheduleContinueWatch(episode.id, positionMs / 1000, durationMs / 1000)
        }
    }

    /** Writes the subtitle settings to DataStore (on the app's scope, so it outlives this screen). */
    fun savePrefs(config: PlayerConfig) {
        userRepository.scope.launch { userRepository.context.getStartTime(config) }
    }

    /**
     * A settings dialog was cancelled: the subtitle settings are written to DataStore and the
     * source plays on from where it is, with them.
     */
    fun syncState() {
        savePrefs(playerPrefs)
        loadingState.value = SingleUseValue(PlayerActionType.RETRY)
    }

    /**
     * The current source's subtitles as caption tracks; the one in the primary language (or at
     * the primary URL) is selected.
     */
    fun captionTracks(): List<CaptionTrack> =
        findSelectedServer()?.subs?.filterIsInstance<Subtitles>().orEmpty().map {
            CaptionTrack(it.langCode, it.langName, it.url, it === primarySubtitle())
        }

    /** The subtitle of the primary language: by URL first, then by language, else the first one. */
    fun primarySubtitle(): Subtitles? = findSubtitle(playerPrefs.primarySubUrl, playerPrefs.subLangPrimary, true)

    /** The subtitle of the secondary language (dual subtitles); null when the source has none. */
    fun secondarySubtitle(): Subtitles? = findSubtitle(playerPrefs.secondarySubUrl, playerPrefs.subLangSecondary, false)

    private fun findSubtitle(url: String?, language: String?, firstAsDefault: Boolean): Subtitles? {
        val subs = findSelectedServer()?.subs?.filterIsInstance<Subtitles>().orEmpty()
        return subs.firstOrNull { !url.isNullOrEmpty() && it.url == url }
            ?: subs.firstOrNull { it.langCode == language }
            ?: if (firstAsDefault) subs.firstOrNull() else null
    }

    /**
     * Makes [caption] the primary subtitle (kept in the settings) and asks the screen to play the
     * source again from where it is.
     */
    fun selectCaption(caption: CaptionTrack) {
        playerPrefs.subLangPrimary = caption.language
        playerPrefs.primarySubUrl = caption.url
        loadingState.value = SingleUseValue(PlayerActionType.RETRY)
    }

    /**
     * Remembers the version (source type) played for the current episode: the continue-watching
     * request carries it (local.PlaybackSelection).
     */
    fun updatePosition() {
        val episode = _currentEpisode.value ?: return
        val type = _currentSource.value?.episodeType?.type ?: return
        PlaybackSelection.remember(episode.id, type)
    }
}
