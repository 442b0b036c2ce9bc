/*
 * Plays a movie or a series episode on TV. initData reads the PlayerArgs extra, connects the
 * lazily built player, player view and control view, and starts a load task in PlayerViewModel,
 * while collectState launches five coroutines built from collector objects. preparePlayback turns
 * the selected server into the audio menu, caption label, overlay, skip markers and one MediaItem
 * for the ExoPlayer, and then lets handleCues decide whether playback starts. handleCues,
 * openFirstCue and finishPlayback share the view model's pendingSeeks queue: handleCues fills it
 * once per ad group when the position passes that group's second or percentage, and finishPlayback
 * removes its head. If the bootstrap is not ready, onCreate redirects, and the pause, stop and
 * destroy overrides only call the base.
 */
package com.lanvibex.android.tv.screen.player

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.ExoPlayer
import app.details.PlayerFragment
import app.details.PlayerSettingsDialog
import app.details.PlayerSettingsFragment
import app.details.PlayerTrackDialog
import app.details.TrackSelectionDialogFragment
import app.player.ui.ControlActionListener
import app.ui.base.PlayerScreen
import callback.PlayerBackPressedCallback
import com.lanvibex.android.common.MovieType
import com.lanvibex.android.tv.view.ro.RoControlView
import com.lanvibex.android.tv.view.ro.RoPlayerView
import app.util.EpisodeFormatter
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
import app.movie.model.OptionalData
import app.movie.model.PlayerArgs
import app.media.TvWatchNext
import com.lanvibex.android.domain.model.Movie
import app.movie.model.Subtitles
import app.movie.model.Tvc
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
import app.history.delayedLaunchTask
import playback.SavePositionTask
import playback.SaveProgressTask
import playback.SelectCaptionTask
import playback.SettingsCollector
import playback.ShowCueTask
import playback.SourceCollector
import seek.SeekPreviewAdapter
import util.PlayerUtils

/**
 * The player screen. Its data-bound base PlayerScreen holds the activity's Hilt component and the
 * view-model factory, as for MainActivity.
 */
class PlayerActivity : PlayerScreen(), ControlActionListener {
    var job: Job? = null

    /**
     * Set when onCreate redirects to the bootstrap screen. The pause, stop and destroy overrides
     * then only call the base and never touch player, whose first access would create it.
     */
    private var localBootstrapSkipped = false

    override val layoutId = 2131558429

    val playerViewModel: PlayerViewModel by viewModels()

    /** The name the player's views and tasks use for [playerViewModel]. */
    val viewModel: PlayerViewModel
        get() = playerViewModel

    /**
     * Each of the four lazies is created on the first use of its typed getter below. The integer
     * tells the shared PlayerLazyInitializer which object to build, so the getters' casts must
     * match those indexes.
     */
    val playerViewLazy = lazy(PlayerLazyInitializer(this, 0))

    val bindingLazy = lazy(PlayerLazyInitializer(this, 1))

    val playerLazy = lazy(PlayerLazyInitializer(this, 2))

    val seekAdapterLazy = lazy(PlayerLazyInitializer(this, 3))

    val onBackPressedCallback = PlayerBackPressedCallback(this)

    var isFirstLaunch = true

    val playerEventListener = PlayerStateListener(1, this)

    val player: ExoPlayer
        get() = playerLazy.value as ExoPlayer

    /** The control view (named layout, as the player's tasks call it; binding is the base's). */
    val layout: RoControlView
        get() = bindingLazy.value as RoControlView

    val playerView: RoPlayerView
        get() = playerViewLazy.value as RoPlayerView

    val seekAdapter: SeekPreviewAdapter
        get() = seekAdapterLazy.value as SeekPreviewAdapter

    override fun initData() {
        playerView.player = player
        playerView.setEnableDualSub(playerViewModel.playerPrefs.dualSub)
        layout.setSeekAdapter(seekAdapter)
        layout.setControlActionListener(this)
        player.addListener(playerEventListener)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        // API 34 and above use the typed getParcelableExtra; older versions use the untyped call
        // with a safe cast, so an extra of the wrong type also counts as missing.
        val data =
            if (Build.VERSION.SDK_INT >= 34) {
                intent.getParcelableExtra("EXTRA_PLAYER", PlayerArgs::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("EXTRA_PLAYER") as? PlayerArgs
            }
                ?: run {
                    // Without PlayerArgs there is nothing to play, so the screen finishes and
                    // returns before movieId or any load task is set.
                    finish()
                    return
                }
        val filmId = data.movieId
        val filmName = data.movieTitle
        playerViewModel.movieId = filmId

        // isMovie decides which controls show here, and later, in preparePlayback, the season
        // line, the next button and the skip markers.
        playerViewModel.isMovie = data.movieType == MovieType.MOVIE
        // PlayerControlsBase's slot names: videoNextBtn is the next-episode button, videoPrevBtn the
        // episode list, loadingLabel the season/episode line, errorMessage the title line.
        layout.binding.apply {
            if (playerViewModel.isMovie) {
                // Movies hide both episode controls. In both branches loadingLabel stays hidden
                // until preparePlayback fills in the season and episode for a series.
                videoNextBtn.visibility = View.GONE
                videoPrevBtn.visibility = View.GONE
                loadingLabel.visibility = View.GONE
                errorMessage.text = filmName
                val viewModel = playerViewModel
                viewModel.launchWithBlock(true, LoadMovieTask(viewModel, filmId, data.positionMs))
            } else {
                videoNextBtn.visibility = View.VISIBLE
                videoPrevBtn.visibility = View.VISIBLE
                loadingLabel.visibility = View.GONE
                errorMessage.text = filmName
                val viewModel = playerViewModel
                // A series loads its episode list with the requested season, episode, episode type
                // and start position instead of loading a single movie.
                viewModel.launchWithBlock(
                    true,
                    LoadEpisodesTask(
                        viewModel,
                        data.episodeTypes,
                        filmId,
                        data.episodeId,
                        data.seasonNumber,
                        data.episodeNumber,
                        data.positionMs,
                        data.episodeType
                    )
                )
            }
        }
    }

    override suspend fun collectState(lifecycleScope: CoroutineScope) {
        // Each collector runs in its own coroutine and is launched without waiting, so this
        // returns at once and the five run side by side until the scope is cancelled.
        lifecycleScope.launch(block = SourceCollector(this))
        lifecycleScope.launch(block = CaptionCollector(this))
        lifecycleScope.launch(block = SettingsCollector(this))
        lifecycleScope.launch(block = LoadingCollector(this))
        lifecycleScope.launch(block = ErrorCollector(this))
    }

    // The controls' actions (RoControlView); each dialog is shown only when none with its tag is.
    override fun onSkipToNext() {
        playerViewModel.playNextEpisode()
    }

    override fun onShowPlayerSettings() {
        if (supportFragmentManager.findFragmentByTag(PlayerSettingsFragment.TAG) == null) {
            PlayerSettingsFragment().show(supportFragmentManager, PlayerSettingsFragment.TAG)
        }
    }

    override fun onShowTrackSelection() {
        if (supportFragmentManager.findFragmentByTag(TrackSelectionDialogFragment.TAG) == null) {
            TrackSelectionDialogFragment().show(supportFragmentManager, TrackSelectionDialogFragment.TAG)
        }
    }

    override fun onShowTracks() {
        if (supportFragmentManager.findFragmentByTag(PlayerTrackDialog.TAG) == null) {
            PlayerTrackDialog().show(supportFragmentManager, PlayerTrackDialog.TAG)
        }
    }

    override fun onShowSettings() {
        if (supportFragmentManager.findFragmentByTag(PlayerSettingsDialog.TAG) == null) {
            PlayerSettingsDialog().show(supportFragmentManager, PlayerSettingsDialog.TAG)
        }
    }

    override fun onShowOptions() {
        // The options action reuses the back-press callback, so both go through the same handling.
        onBackPressedCallback.handleOnBackPressed()
    }

    override fun onPausedByUser() {
        // The stream's pause ad (an image or a video) follows after its delay.
        val pausePlay = playerViewModel.currentStream()?.pausePlay ?: return
        // With no current stream or no pausePlay, nothing is scheduled. The coroutine belongs to
        // lifecycleScope and ends with the activity.
        lifecycleScope.launch { delayedLaunchTask(this, pausePlay.after, pausePlay.isImg, this@PlayerActivity) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (!RemoteBootstrap.isReady()) {
            localBootstrapSkipped = true
            // Bootstrap is not ready yet: redirect to the bootstrap screen instead
            super.baseCreate(null)
            BootstrapActivity.redirect(this)
            return
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        if (localBootstrapSkipped) {
            super.onDestroy()
            return
        }
        // The player is released before releaseComponents calls the base onDestroy.
        player.release()
        releaseComponents()
    }

    override fun onPause() {
        if (localBootstrapSkipped) {
            super.onPause()
            return
        }
        super.onPause()
        // Preferences are stored first, then position, progress and Watch Next through
        // savePlaybackState, then the view model's own position update. All of this runs before
        // onStop calls player.stop().
        playerViewModel.savePrefs(playerViewModel.playerPrefs)
        savePlaybackState()
        playerViewModel.updatePosition()
    }

    override fun onStop() {
        if (localBootstrapSkipped) {
            super.onStop()
            return
        }
        player.stop()
        super.onStop()
    }

    fun savePlaybackState() {
        val playerViewModel = playerViewModel
        // Position and duration are in milliseconds and are read once, so both save tasks and
        // Watch Next see the same values.
        val position = player.currentPosition
        val duration = player.duration
        playerViewModel.launchWithBlock(false, SavePositionTask(playerViewModel, position, duration))
        playerViewModel.launchWithBlock(false, SaveProgressTask(playerViewModel, position, duration))
        // The launcher's Watch Next row follows what is being watched; TvWatchNext reads the
        // position (userRating, s), duration (votes, min), season and episode from Movie's fields.
        val args = intent.getParcelableExtra<Parcelable>("EXTRA_PLAYER") as? PlayerArgs
        // ExoPlayer reports an unknown duration as a negative value, so Watch Next is updated only
        // for a known length. Example: position 754300 ms gives userRating 754.3, and duration
        // 5400000 ms gives votes 90. Season and episode fall back to the intent's values when the
        // view model has none.
        if (args != null && duration > 0L) {
            TvWatchNext.updateWatchNext(this, Movie(id = args.movieId, name = args.movieTitle, type = args.movieType,
                imdbRating = playerViewModel.currentSeason.value?.seasonNumber ?: args.seasonNumber,
                tmdbRating = playerViewModel.currentEpisode.value?.episodeNumber ?: args.episodeNumber,
                userRating = position / 1000f, votes = (duration / 60_000L).toInt()))
        }
    }

    fun selectCaption(caption: CaptionTrack?) {
        // Only a caption that is not already selected starts SelectCaptionTask, and its name is
        // shown at once. Null or the current caption just resumes playback.
        if (caption != null && !caption.selected) {
            showCaptionName(caption.name)
            val viewModel = playerViewModel
            viewModel.launchWithBlock(true, SelectCaptionTask(viewModel, caption))
            return
        }
        player.play()
    }

    /**
     * The audio dialog's choice: [language] becomes the selected entry of the audio menu and the
     * player's preferred audio language (AUTO leaves it to the player). Null (the dialog
     * cancelled) only plays on.
     */
    fun updateAudioTrack(language: String?) {
        if (language == null) {
            player.play()
            return
        }
        // Every entry is rewritten, so only the entries matching language stay selected. The track
        // parameters are rebuilt from the current ones, so other track settings are kept.
        playerViewModel.audioTracks.forEach { it.selected = it.language == language }
        player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
            .setPreferredAudioLanguage(if (language == AudioLanguage.AUTO) null else language)
            .build()
    }

    fun openFirstCue() {
        // An empty queue does nothing. The head item's isImg picks HighlightedCueTask for an image
        // and CueTask otherwise, and the item stays queued until finishPlayback removes it.
        val firstSelected = playerViewModel.pendingSeeks.firstOrNull() ?: return
        if (firstSelected.isImg) {
            lifecycleScope.launch(block = HighlightedCueTask(this))
            return
        }
        lifecycleScope.launch(block = CueTask(this))
    }

    fun showCaptionName(value: String?) {
        // When value equals one string resource's text, another resource's text is shown instead.
        // Any other name goes as it is onto fastForwardBtn, which preparePlayback uses as the
        // subtitle button.
        val displayName = if (value == getString(2131951898)) getString(2131951906) else value
        layout.binding.fastForwardBtn.text = displayName!!
    }

    // Returns true while a dialog is open or a cue group has just been shown (playback paused)
    fun handleCues(): Boolean {
        // An open PlayerFragment or PlayerSettingsFragment returns true without checking cues,
        // which keeps preparePlayback from calling play while that dialog is up.
        if (supportFragmentManager.findFragmentByTag(PlayerFragment.TAG) == null) {
            if (supportFragmentManager.findFragmentByTag(PlayerSettingsFragment.TAG) == null) {
                val viewModel = playerViewModel
                // Both are whole seconds by integer division, so 12999 ms becomes 12. A duration
                // ExoPlayer does not know yet is negative, which the percent branch rejects
                // through durationSeconds > 0.
                val positionSeconds = player.currentPosition / 1000
                val durationSeconds = player.duration / 1000
                val pendingCues = viewModel.pendingSeeks
                val result: CueResult =
                    run {
                        // New groups are looked at only while the queue is empty, so a running
                        // break never gains the next group's items.
                        if (pendingCues.isEmpty()) {
                            // The ad breaks after the start (the pre-rolls, at second 0, are queued
                            // when the episode loads).
                            val groups = viewModel.episodeDetail.value?.optionalList
                                ?.filterIsInstance<OptionalData>().orEmpty().filter { it.sec != 0L }
                            for (group in groups) {
                                val percent = group.percent
                                val items = group.tvc.filterIsInstance<Tvc>()
                                val timeSeconds = group.sec
                                // A group with percent is timed only by it, even if sec is also
                                // set. For example, percent 25 with a 3600 s duration fires once
                                // position reaches 25 * 3600 / 100 = 900 s.
                                if (percent != null) {
                                    if (!group.ignore &&
                                        durationSeconds > 0 &&
                                        positionSeconds >= percent * durationSeconds / 100.0f &&
                                        items.isNotEmpty()
                                    ) {
                                        // ignore marks the group as used, so it fires once. The
                                        // queue gets all its items, pendingIndex is set to their
                                        // count, and the first item's isImg goes into the result.
                                        group.ignore = true
                                        pendingCues.addAll(items)
                                        viewModel.pendingIndex = items.size
                                        return@run CueTriggered(items.firstOrNull()?.isImg == true)
                                    }
                                } else if (timeSeconds != null &&
                                    !group.ignore &&
                                    positionSeconds >= timeSeconds &&
                                    items.isNotEmpty()
                                ) {
                                    group.ignore = true
                                    pendingCues.addAll(items)
                                    viewModel.pendingIndex = items.size
                                    return@run CueTriggered(items.firstOrNull()?.isImg == true)
                                }
                            }
                        }
                        NoCue
                    }
                return when (result) {
                    is CueTriggered -> {
                        // Playback pauses before ShowCueTask runs, and true tells preparePlayback
                        // not to start playing.
                        player.pause()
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
        // onDestroy calls this only after releasing the player.
        super.onDestroy()
    }

    /**
     * The ad queue is headed by an image item, which the ad dialog does not play: it is dropped,
     * and the queue goes on, or the episode plays when nothing is left.
     */
    fun finishPlayback() {
        val queue = playerViewModel.pendingSeeks
        if (queue.isNotEmpty()) queue.removeAt(0)
        if (queue.isEmpty()) playerViewModel.loadPlaylist() else openFirstCue()
    }

    companion object {
        /** The intent that opens the player with [args] (the launching screens' way in). */
        @JvmStatic
        fun createIntent(context: Context, args: PlayerArgs): Intent {
            val intent = Intent(context, PlayerActivity::class.java)
            intent.addFlags(131072)
            // The key must match the one initData and savePlaybackState read back.
            intent.putExtra("EXTRA_PLAYER", args)
            return intent
        }

        @JvmStatic
        fun preparePlayback(
            context: PlayerActivity,
            shouldSalePlay: Boolean
        ) {
            // Without a selected server nothing is prepared, and the current media stays as it is.
            val source = context.playerViewModel.findSelectedServer() ?: return
            @Suppress("UNCHECKED_CAST")
            val lowSublanguage = source.introTime as Pair<Long, Long>?
            val track = context.playerViewModel.currentStream()
            val textTrack = track?.waterMask
            // With no waterMask the overlay is cleared. Otherwise its width and height, and its x
            // and y, are converted to pixels by PlayerUtils and passed along with the mask.
            if (textTrack == null) {
                context.playerView.setOverlay(null, null, null, null)
            } else {
                val size = PlayerUtils.toPixelSize(context, textTrack.width, textTrack.height)
                val offsetSize = PlayerUtils.toPixelSize(context, textTrack.x, textTrack.y)
                context.playerView.setOverlay(textTrack, size, offsetSize.width, offsetSize.height)
            }
            val viewModel = context.playerViewModel

            // reset audio track menu
            val firstAudioTrack = viewModel.audioTracks.find { it.selected }
            viewModel.audioTracks.clear()
            val firstAudioLang = AudioLanguage.AUTO
            val autoAudioTrack = firstAudioTrack == null || firstAudioTrack.language == firstAudioLang
            viewModel.audioTracks.add(AudioTrackItem(firstAudioLang, autoAudioTrack))
            val audios =
                viewModel.audioLanguages.mapIndexed { _, language ->
                    AudioTrackItem(language, firstAudioTrack != null && firstAudioTrack.language == language)
                }.sortedWith(AudioTrackComparator())
            viewModel.audioTracks.addAll(audios)

            // show the name of the selected caption track
            context.playerViewModel.captionTracks().find { it.selected }?.let { caption ->
                context.showCaptionName(caption.name)
            }
            val binding = context.layout.binding
            val buttonSubtitleTrack = binding.fastForwardBtn
            val textSeasonAndEpisode = binding.loadingLabel
            // The subtitle button shows only when the selected server has subtitles.
            buttonSubtitleTrack.visibility =
                if (source.subs.isEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            // For a series, the season and episode line is filled from the current season and
            // episode, and the next button hides on the last episode. Movies keep what initData
            // set.
            if (!context.playerViewModel.isMovie) {
                textSeasonAndEpisode.visibility = View.VISIBLE
                val seasonName =
                    context.getString(
                        2131951766,
                        EpisodeFormatter.format(context.playerViewModel.currentSeason.value?.seasonNumber),
                        context.playerViewModel.currentEpisode.value?.let { EpisodeLabels.display(it.id, it.episodeNumber) }
                    )
                textSeasonAndEpisode.text = seasonName
                binding.videoNextBtn.visibility =
                    if (context.playerViewModel.isLastEpisode()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
            }
            context.playerView.isMovie = context.playerViewModel.isMovie
            // The last episode of a series gets no outro pair. Movies and all other episodes get
            // outroTime.
            if (!context.playerViewModel.isMovie && context.playerViewModel.isLastEpisode()) {
                context.playerView.setSkipMarkers(lowSublanguage, null)
            } else {
                @Suppress("UNCHECKED_CAST")
                context.playerView.setSkipMarkers(lowSublanguage, source.outroTime as Pair<Long, Long>?)
            }
            context.playerView.setSubtitleStyle(
                context.playerViewModel.playerPrefs.subSize,
                context.playerViewModel.playerPrefs.subPosition,
                context.playerViewModel.playerPrefs.subColor
            )

            val playbackStreamUrl = context.playerViewModel.currentLink()
            val subtitlesList = context.playerViewModel.findSelectedServer()?.subs?.filterIsInstance<Subtitles>()
            val lastSubtitle = context.playerViewModel.primarySubtitle()
            val streamUrl = playbackStreamUrl?.link ?: ""
            val streamUri = Uri.parse(streamUrl)
            // inferContentType guesses the stream type from the URI. Types without an adaptive
            // MIME type give null, and HLS is then assumed, so a URL without a recognised
            // extension is still played as HLS.
            var playbackType = Util.getAdaptiveMimeTypeForContentType(Util.inferContentType(streamUri))
            if (playbackType == null) {
                playbackType = "application/x-mpegURL"
            }
            val subtitles =
                if (subtitlesList.isNullOrEmpty()) {
                    emptyList()
                } else {
                    // Each subtitle becomes a side-loaded WebVTT track whose id is its URL,
                    // labelled and tagged by its language name and code.
                    subtitlesList.map { subtitle ->
                        val subtitleUri = Uri.parse(subtitle.url)
                        with(MediaItem.SubtitleConfiguration.Builder(subtitleUri)) {
                            setId(subtitle.url)
                            setMimeType(MimeTypes.TEXT_VTT)
                            setLabel(subtitle.langName)
                            setLanguage(subtitle.langCode)
                            // Matching is by URL or by language, so several subtitles that
                            // share the primary's language can all be the default.
                            if (lastSubtitle != null &&
                                (subtitle.url == lastSubtitle.url || subtitle.langCode == lastSubtitle.langCode)
                            ) {
                                setSelectionFlags(1)
                            }
                            build()
                        }
                    }
                }
            val requestOptions = MediaItem.Builder().setMediaId(streamUrl).setUri(streamUri).setMimeType(playbackType)
                .setSubtitleConfigurations(subtitles).build()
            // True starts at the view model's startPositionMs. False keeps the player's current
            // position, so preparing again continues from where playback was.
            val vieRate =
                if (shouldSalePlay) {
                    context.playerViewModel.startPositionMs
                } else {
                    context.player.currentPosition
                }

            // dual subtitles need two different subtitles that both have cues
            val vm = context.playerViewModel
            val newEnableDualSub =
                if (vm.playerPrefs.dualSub &&
                    vm.primarySubtitle() != vm.secondarySubtitle()
                ) {
                    val primaryTreeMap = context.playerViewModel.primarySubtitle()?.cues
                    val secondaryTreeMap = context.playerViewModel.secondarySubtitle()?.cues
                    // RoDualCaptionsView keeps its two cue maps to itself (no setter yet), so the
                    // cues can't be handed over and dual subtitles stay off.
                    primaryTreeMap != null && secondaryTreeMap != null && false
                } else {
                    false
                }
            context.playerView.setEnableDualSub(newEnableDualSub)

            val exoPlayer = context.player
            // setMediaItems replaces whatever was loaded with this one item, starting at index 0
            // and vieRate ms, and prepare then loads it.
            exoPlayer.setMediaItems(listOf(requestOptions), 0, vieRate)
            context.player.prepare()
            // Evaluated after the new media is set; its result decides the V0 call below.
            val isControlVisible = context.handleCues()

            // play is called only when handleCues found no open dialog and no due ad group;
            // otherwise the cue flow or the dialog decides when playback resumes.
            if (!isControlVisible) {
                context.player.play()
            }
        }
    }
}
