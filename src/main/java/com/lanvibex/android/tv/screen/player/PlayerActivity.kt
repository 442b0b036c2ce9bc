package com.lanvibex.android.tv.screen.player

import A0.t_2
import H7.f_2
import Y3.G_2
import Y3.W
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.ExoPlayer
import base.BaseActivity
import callback.PlayerBackPressedCallback
import com.lanvibex.android.common.MovieType
import com.lanvibex.android.tv.view.ro.RoControlView
import com.lanvibex.android.tv.view.ro.RoDualCaptionsView
import com.lanvibex.android.tv.view.ro.RoPlayerView
import control.ControlActionListener
import dialog.CueDialogFragment
import dialog.EpisodeDialogFragment
import format.NumberFormatter
import inject.InjectionListener
import java.util.Collections
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import language.AudioLanguage
import listener.PlayerStateListener
import local.BootstrapActivity
import local.EpisodeLabels
import local.RemoteBootstrap
import model.AudioTrackItem
import model.CaptionTrack
import app.movie.model.PlayerArgs
import o0.q_2
import o0.s_2
import o0.v_2
import o0.z_2
import playback.AudioTrackComparator
import playback.CaptionCollector
import playback.CueResult
import playback.CueTask
import playback.CueTriggered
import playback.ErrorCollector
import playback.HighlightedCueTask
import playback.LoadEpisodesTask
import playback.LoadMovieTask
import playback.LoadingCollector
import playback.NoCue
import playback.PlayerLazyInitializer
import app.history.PlayerViewModel
import playback.SavePositionTask
import playback.SaveProgressTask
import playback.SelectCaptionTask
import playback.SettingsCollector
import playback.ShowCueTask
import playback.SourceCollector
import r0.w_2
import seek.SeekPreviewAdapter
import util.PlayerUtils
import w0.B_2

/**
 * Hilt-style injection hook: the component manager is built lazily and guarded, and the view-model
 * factory below wraps the default one.
 */
class PlayerActivity : BaseActivity(), ControlActionListener, N6.b_2 {
    var savedStateHandleHolder: K1.d_2? = null

    @Volatile
    var hiltActivityComponentManager: L6.b_2? = null

    var job: Job? = null

    /**
     * Set only when onCreate redirects to the bootstrap screen; every later lifecycle callback
     * then only calls super, so the lazy player is never created for this instance.
     */
    private var localBootstrapSkipped = false

    val hiltActivityComponentManagerLock = Any()

    var injected = false

    init {
        addOnContextAvailableListener(InjectionListener(this, 1))
    }

    val layoutResId = 2131558429

    val playerViewModel: PlayerViewModel by viewModels()

    val playerViewLazy = lazy(PlayerLazyInitializer(this, 0))

    val bindingLazy = lazy(PlayerLazyInitializer(this, 1))

    val playerLazy = lazy(PlayerLazyInitializer(this, 2))

    val seekAdapterLazy = lazy(PlayerLazyInitializer(this, 3))

    val onBackPressedCallback = PlayerBackPressedCallback(this)

    var isFirstLaunch = true

    val playerEventListener = PlayerStateListener(1, this)

    val player: ExoPlayer
        get() = playerLazy.value as ExoPlayer

    val binding: RoControlView
        get() = bindingLazy.value as RoControlView

    val playerView: RoPlayerView
        get() = playerViewLazy.value as RoPlayerView

    val seekAdapter: SeekPreviewAdapter
        get() = seekAdapterLazy.value as SeekPreviewAdapter

    override fun setupViews() {
        playerView.setPlayer(player)
        playerView.setEnableDualSub(playerViewModel.playerPrefs.appSettingEnableDualSubtitle)
        binding.setSeekAdapter(seekAdapter)
        binding.setControlActionListener(this)
        (player as B_2).d1(playerEventListener)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        val data =
            if (Build.VERSION.SDK_INT >= 34) {
                intent.getParcelableExtra("EXTRA_PLAYER", PlayerArgs::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("EXTRA_PLAYER") as? PlayerArgs
            }
                ?: run {
                    finish()
                    return
                }
        val filmId = data.movieId
        val filmName = data.title

        playerViewModel.isMovie = data.movieType == MovieType.MOVIE
        binding.binding.apply {
            if (playerViewModel.isMovie) {
                buttonNextEpisode.visibility = View.GONE
                buttonEpisodeList.visibility = View.GONE
                textSeasonAndEpisode.visibility = View.GONE
                textFilmName.text = filmName
                val viewModel = playerViewModel
                viewModel.launchTask(true, LoadMovieTask(viewModel, filmId, data.startPosition))
            } else {
                buttonNextEpisode.visibility = View.VISIBLE
                buttonEpisodeList.visibility = View.VISIBLE
                textSeasonAndEpisode.visibility = View.GONE
                textFilmName.text = filmName
                val viewModel = playerViewModel
                viewModel.launchTask(
                    true,
                    LoadEpisodesTask(
                        viewModel,
                        data.episodeTypes,
                        filmId,
                        data.episodeId,
                        data.seasonNumber,
                        data.episodeNumber,
                        data.startPosition,
                        data.episodeIndex
                    )
                )
            }
        }
    }

    override suspend fun collectFlows(lifecycleScope: CoroutineScope) {
        lifecycleScope.launch(block = SourceCollector(this))
        lifecycleScope.launch(block = CaptionCollector(this))
        lifecycleScope.launch(block = SettingsCollector(this))
        lifecycleScope.launch(block = LoadingCollector(this))
        lifecycleScope.launch(block = ErrorCollector(this))
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
            val delegate = super.defaultViewModelProviderFactory
            val factories = m3.f_2.o(K6.a_2::class.java, this).a()
            return K6.f_2(factories.z as O6.b_2, Objects.requireNonNull(delegate), factories.A as p2.s_2)
        }

    override fun f(): Any = componentManager().f()

    fun componentManager(): L6.b_2 {
        // Double-checked locking: the field is @Volatile, so a thread that sees it non-null also
        // sees a fully constructed manager.
        if (hiltActivityComponentManager == null) {
            synchronized(hiltActivityComponentManagerLock) {
                if (hiltActivityComponentManager == null) {
                    hiltActivityComponentManager = L6.b_2(this, 0)
                }
            }
        }
        return hiltActivityComponentManager!!
    }

    override fun layoutId(): Int {
        return layoutResId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (!RemoteBootstrap.isReady()) {
            localBootstrapSkipped = true
            // Bootstrap is not ready yet: redirect to the bootstrap screen instead
            super.onCreateBase(null)
            BootstrapActivity.redirect(this)
            return
        }
        super.onCreate(savedInstanceState)
        if (application is N6.b_2) {
            val retainedManager = componentManager().B as L6.b_2
            val holder =
                (L6.b_2.c(retainedManager.z, retainedManager.B as BaseActivity)
                    .a(e4.b_2.v(L6.d_2::class.java)) as L6.d_2).c
            savedStateHandleHolder = holder
            // Filled only when empty; releaseComponents clears it again on destroy.
            if (holder.z == null) {
                holder.z = defaultViewModelCreationExtras
            }
        }
    }

    override fun onDestroy() {
        if (localBootstrapSkipped) {
            super.onDestroy()
            return
        }
        (player as B_2).z1()
        releaseComponents()
    }

    override fun onPause() {
        if (localBootstrapSkipped) {
            super.onPause()
            return
        }
        super.onPause()
        // Preferences are written before the position is saved.
        playerViewModel.preferences.save(playerViewModel.playerPrefs)
        savePlaybackState()
        playerViewModel.updatePosition()
    }

    override fun onStop() {
        if (localBootstrapSkipped) {
            super.onStop()
            return
        }
        (player as B_2).H1()
        PlayerUtils.release(applicationContext)
        super.onStop()
    }

    fun savePlaybackState() {
        val playerViewModel = playerViewModel
        // Position and duration are read once, so both save tasks record the same pair.
        val position = (player as B_2).m1()
        val duration = (player as O7.b_2).M0()
        playerViewModel.launchTask(false, SavePositionTask(playerViewModel, position, duration))
        playerViewModel.launchTask(false, SaveProgressTask(playerViewModel, position, duration))
    }

    fun selectCaption(caption: CaptionTrack?) {
        // A null caption, or one that is already selected, launches no task and falls through to
        // V0.
        if (caption != null && !caption.selected) {
            showCaptionName(caption.name)
            val viewModel = playerViewModel
            viewModel.launchTask(true, SelectCaptionTask(viewModel, caption))
            return
        }
        (player as O7.b_2).V0()
    }

    fun openFirstCue() {
        // An empty pending list does nothing; the first entry's highlighted flag picks which task
        // runs.
        val firstSelected = playerViewModel.pendingCues.firstOrNull() ?: return
        if (firstSelected.highlighted) {
            lifecycleScope.launch(block = HighlightedCueTask(this))
            return
        }
        lifecycleScope.launch(block = CueTask(this))
    }

    fun showCaptionName(value: String?) {
        val displayName = if (value == getString(2131951898)) getString(2131951906) else value
        // A null name throws here.
        binding.binding.textAudioAndSubtitleHelper.text = displayName!!
    }

    // Returns true while a dialog is open or a cue group has just been shown (playback paused)
    fun handleCues(): Boolean {
        // While either dialog is showing, no cue group is checked, and true is returned.
        if (supportFragmentManager.findFragmentByTag(CueDialogFragment.TAG) == null) {
            if (supportFragmentManager.findFragmentByTag(EpisodeDialogFragment.TAG) == null) {
                val viewModel = playerViewModel
                val positionSeconds = (player as B_2).m1() / 1000
                val durationSeconds = (player as O7.b_2).M0() / 1000
                val pendingCues = viewModel.pendingCues
                val result: CueResult =
                    run {
                        // A new group is looked for only after every pending cue has been
                        // consumed, and at most one group triggers per call.
                        if (pendingCues.isEmpty()) {
                            for (group in viewModel.currentEpisode.cueGroups) {
                                val percent = group.percent
                                val items = group.items
                                val timeSeconds = group.timeSeconds
                                // When percent is set, timeSeconds is ignored for that group.
                                // Example: percent 90 with durationSeconds 2400 triggers at
                                // position 2160 or later.
                                if (percent != null) {
                                    if (!group.triggered &&
                                        positionSeconds >= percent * durationSeconds / 100.0f &&
                                        items.isNotEmpty()
                                    ) {
                                        // Marking the group keeps it from firing again; groups
                                        // with no items are never marked and never trigger.
                                        group.triggered = true
                                        pendingCues.addAll(items)
                                        viewModel.pendingCueCount = items.size
                                        return@run CueTriggered(items.firstOrNull()?.highlighted == true)
                                    }
                                } else if (timeSeconds != null &&
                                    !group.triggered &&
                                    positionSeconds >= timeSeconds &&
                                    items.isNotEmpty()
                                ) {
                                    group.triggered = true
                                    pendingCues.addAll(items)
                                    viewModel.pendingCueCount = items.size
                                    return@run CueTriggered(items.firstOrNull()?.highlighted == true)
                                }
                            }
                        }
                        NoCue
                    }
                // A triggered cue calls U0 and shows the cue; returning true also stops
                // preparePlayback from calling V0.
                return when (result) {
                    is CueTriggered -> {
                        (player as O7.b_2).U0()
                        lifecycleScope.launch(block = ShowCueTask(result, this))
                        true
                    }
                    NoCue -> false
                }
            }
        }
        return true
    }

    fun releaseComponents() {
        super.onDestroy()
        val holder = savedStateHandleHolder
        if (holder != null) {
            holder.z = null
        }
    }

    companion object {
        @JvmStatic
        fun preparePlayback(
            context: PlayerActivity,
            shouldSalePlay: Boolean
        ) {
            // Without a current source nothing is prepared and the player keeps its previous
            // media.
            val source = context.playerViewModel.currentSource() ?: return
            val lowSublanguage = source.intro
            val track = context.playerViewModel.playerConfig()
            val textTrack = track?.overlay
            if (textTrack == null) {
                context.playerView.setOverlay(null, null, null, null)
            } else {
                val size = PlayerUtils.toPixelSize(context, textTrack.width, textTrack.height)
                val offsetSize = PlayerUtils.toPixelSize(context, textTrack.offsetX, textTrack.offsetY)
                context.playerView.setOverlay(textTrack, size, offsetSize.width, offsetSize.height)
            }
            // Evaluated before the new media is set; its result decides the V0 call at the end.
            val isControlVisible = context.handleCues()
            val viewModel = context.playerViewModel

            // reset audio track menu
            val firstAudioTrack = viewModel.audioTracks.find { it.selected }
            viewModel.audioTracks.clear()
            val firstAudioLang = AudioLanguage.AUTO
            val autoAudioTrack = firstAudioTrack == null || firstAudioTrack.language == firstAudioLang
            // AUTO is always the first entry and is selected when nothing was selected or AUTO
            // was. Example: with ["en", "vi"] and "vi" selected before, the list becomes AUTO(off)
            // followed by the sorted tracks, with "vi" on.
            viewModel.audioTracks.add(AudioTrackItem(firstAudioLang, autoAudioTrack))
            val audios =
                viewModel.currentStream()?.audioLanguages?.mapIndexed { _, language ->
                    AudioTrackItem(language, firstAudioTrack != null && firstAudioTrack.language == language)
                }?.sortedWith(AudioTrackComparator())
            // A stream with no audio languages leaves only the AUTO entry.
            viewModel.audioTracks.addAll(audios ?: emptyList())

            // show the name of the selected caption track
            context.playerViewModel.captionTracks().find { it.selected }?.let { caption ->
                context.showCaptionName(caption.name)
            }
            val binding = context.binding.binding
            val buttonSubtitleTrack = binding.buttonSubtitleTrack
            val textSeasonAndEpisode = binding.textSeasonAndEpisode
            buttonSubtitleTrack.visibility =
                if (source.subtitles.isEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            if (!context.playerViewModel.isMovie) {
                textSeasonAndEpisode.visibility = View.VISIBLE
                val seasonName =
                    context.getString(
                        2131951766,
                        NumberFormatter.format(context.playerViewModel.currentSeason.number),
                        EpisodeLabels.source(context.playerViewModel.currentEpisode)
                    )
                textSeasonAndEpisode.text = seasonName
                binding.buttonNextEpisode.visibility =
                    if (context.playerViewModel.isLastEpisode()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
            }
            context.playerView.setMovie(context.playerViewModel.isMovie)
            // On the last episode of a series the outro marker is dropped, so only the intro
            // marker is set.
            if (!context.playerViewModel.isMovie && context.playerViewModel.isLastEpisode()) {
                context.playerView.setSkipMarkers(lowSublanguage, null)
            } else {
                context.playerView.setSkipMarkers(lowSublanguage, source.outro)
            }
            context.playerView.setSubtitleStyle(
                context.playerViewModel.playerPrefs.subtitleSize,
                context.playerViewModel.playerPrefs.subtitleColor,
                context.playerViewModel.playerPrefs.subtitleBackground
            )

            val playbackStreamUrl = context.playerViewModel.currentStream()
            val subtitlesList = context.playerViewModel.currentSource()?.subtitles
            val lastSubtitle = context.playerViewModel.primarySubtitle()
            // A missing stream gives an empty URL rather than null.
            val streamUrl = playbackStreamUrl?.url ?: ""
            val streamUri = Uri.parse(streamUrl)
            var playbackType = w_2.o(w_2.F(streamUri))
            // When no type is derived from the URI, HLS is assumed.
            if (playbackType == null) {
                playbackType = "application/x-mpegURL"
            }
            val requ = Q0.r_2()
            val relativeToList = Collections.EMPTY_LIST
            val defNameParser = t_2()
            val requestMetadata = o0.t_2.a
            val subtitles =
                if (subtitlesList.isNullOrEmpty()) {
                    W.C
                } else {
                    val subtitleConfigurations =
                        subtitlesList.map { subtitle ->
                            val subtitleUri = Uri.parse(subtitle.url)
                            val parserBuilder = f_2(3)
                            with(parserBuilder) {
                                this.A = subtitleUri
                                this.D = subtitle.url
                                this.B = o0.C_2.p("text/vtt")
                                this.C = subtitle.label
                                // Matching is by URL or by language, so several subtitles that
                                // share the primary's language can all get 1 in z.
                                if (lastSubtitle != null &&
                                    (subtitle.url == lastSubtitle.url || subtitle.language == lastSubtitle.language)
                                ) {
                                    this.z = 1
                                }
                                v_2(this)
                            }
                        }

                    G_2.p(subtitleConfigurations)
                }
            val velocity = s_2(streamUri, playbackType, null, relativeToList, subtitles, -9223372036854775807L)
            val requestOptions = o0.w_2(streamUrl, q_2(requ), velocity, o0.r_2(defNameParser), z_2.B, requestMetadata)
            // When shouldSalePlay is true, playback starts from the episode's stored
            // startPosition; otherwise the player's current m1 value is reused.
            val vieRate =
                if (shouldSalePlay) {
                    context.playerViewModel.currentEpisode.startPosition
                } else {
                    (context.player as B_2).m1()
                }

            // dual subtitles need two different subtitles that both have cues
            val vm = context.playerViewModel
            // Both-null subtitles compare equal, so dual subtitles are enabled only with two
            // distinct tracks, the setting on, and cues in both.
            val newEnableDualSub =
                if (vm.playerPrefs.appSettingEnableDualSubtitle &&
                    vm.primarySubtitle() != vm.secondarySubtitle()
                ) {
                    val primaryTreeMap = context.playerViewModel.primarySubtitle()?.cues
                    val secondaryTreeMap = context.playerViewModel.secondarySubtitle()?.cues
                    if (primaryTreeMap != null &&
                        secondaryTreeMap != null
                    ) {
                        val caption: RoDualCaptionsView = context.playerView.dualCaptionsView
                        // Clearing before putAll drops cues left over from the previous item.
                        caption.primaryCues.clear()
                        caption.secondaryCues.clear()
                        caption.primaryCues.putAll(primaryTreeMap)
                        caption.secondaryCues.putAll(secondaryTreeMap)
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            // Overrides the value set from preferences in setupViews.
            context.playerView.setEnableDualSub(newEnableDualSub)

            val mediaItems = G_2.t(requestOptions)
            val exoPlayer = context.player as B_2
            exoPlayer.N1()
            val mediaSources = exoPlayer.g1(mediaItems)
            exoPlayer.N1()
            exoPlayer.E1(mediaSources, 0, vieRate, false)
            (context.player as B_2).y1()

            // V0 is skipped while a cue dialog, an episode dialog or a newly triggered cue group
            // holds playback.
            if (!isControlVisible) {
                (context.player as O7.b_2).V0()
            }
        }
    }
}
