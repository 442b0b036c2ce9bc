/*
 * Plays a replay video and shows its match details beside the player. initViews reads the sport
 * type and replay id from the intent, chooses which panels and adapters apply, and asks
 * ReplayViewModel to load the replay detail; it finishes the activity when the id is missing or
 * blank. observe follows separate slices of the view model state, each deduplicated, binding
 * score, time, stats and play state into the views, and starts playback whenever streamState turns
 * true. The player is created in initPlayer and dropped in lifecycle callbacks, in onStart/onStop
 * on API N and above and in onResume/onPause below it. playbackPosition carries the position
 * across so a new player resumes where the old one stopped.
 */
package com.lanvibex.android.tv.sports.watch.replay

import adapter.EventsGameAdapter
import adapter.StatsGameAdapter

import android.app.Activity
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.WindowManager

import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import base.BaseWatchActivity

import com.google.android.gms.internal.measurement.o4_2

import controls.ControlActionListener

import databinding.SActivityRewatchBinding

import e9.i0
import e9.y0_2

import java.util.Collections

import k1.s0_2

import kg.b_2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import p1.q_2
import p1.r_2
import p1.s_2
import p1.w_2

import player.PlayerFactory

import replay.ReplayViewModel

import sport.SportType

import tk.x_2

import watch.ActivityInitListener
import watch.PlayerListener
import watch.ReplayLifecycleObserver

import x1.c0_2

class ReWatchActivity : BaseWatchActivity(), b_2 {

    /**
     * Set in onCreate from the component manager; onDestroy clears its c field.
     */
    var savedStateHolder: o4_2? = null

    /**
     * Volatile so the double-checked creation in componentManager publishes the instance correctly
     * to other threads.
     */
    @Volatile
    var activityComponentManager: ig.b_2? = null

    var player: c0_2? = null

    /**
     * Read from the player each time it is dropped and passed to playStream when a new player
     * starts; it is 0 before the first drop.
     */
    var playbackPosition = 0L

    val componentManagerLock = Any()

    var injected = false

    init {
        d(ActivityInitListener(this, 3))
    }

    val viewModel by viewModels<ReplayViewModel>()

    val config = u2.z_2(6)

    /**
     * Created on first use in initPlayer and then reused for every new player.
     */
    val mediaClient: x_2 by lazy { PlayerFactory.createClient(this) }

    val scoreAdapter by lazy { StatsGameAdapter() }

    val homeEventsAdapter by lazy { EventsGameAdapter() }

    val awayEventsAdapter by lazy { EventsGameAdapter() }

    val lifecycleObserver = ReplayLifecycleObserver(this, 3)

    val controlActionListener = ControlActionListener(this)

    val playerListener = PlayerListener(2, this)

    override fun a(): Any = componentManager().a()

    override fun e(): s0_2 = k9.b_2.j(
        this,
        super.e()
    )

    override fun layoutId() = com.lanvibex.android.tv.R.layout.s_activity_rewatch

    override fun initViews() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        f().a(this, lifecycleObserver)
        // A missing extra falls back to DEFAULT_INDEX. An ordinal outside SportType.entries, such
        // as 99, falls back to FOOTBALL.
        val sportType = (intent?.getIntExtra("EXTRA_TYPE_ORDINAL", DEFAULT_INDEX) ?: DEFAULT_INDEX)
            .let { SportType.entries.getOrElse(it) { SportType.FOOTBALL } }
        viewModel.sportType = sportType
        val binding = binding as SActivityRewatchBinding
        binding.playerView.getController().setControlActionListener(controlActionListener)
        // Event replays open full screen with the full-screen toggle hidden, so that mode cannot
        // be left.
        if (sportType == SportType.EVENT) {
            enterFullScreen()
            binding.playerView.getController().getBinding().groupFullScreen.isGone = true
        }
        // Football shows the home and away event lists. Every other type shows the score list, but
        // its adapter is set only when the type is not EVENT.
        binding.groupFootball.isVisible = sportType == SportType.FOOTBALL
        binding.recyclerScore.isGone = sportType == SportType.FOOTBALL
        if (sportType != SportType.FOOTBALL && sportType != SportType.EVENT) {
            binding.recyclerScore.adapter = scoreAdapter
        }
        if (sportType == SportType.FOOTBALL) {
            binding.recyclerHome.adapter = homeEventsAdapter
            binding.recyclerAway.adapter = awayEventsAdapter
        }
        val replayId = intent?.getStringExtra("EXTRA_REPLAY_ID")
        // Without a usable id there is nothing to play, so the activity finishes instead of
        // loading.
        if (replayId != null && !replayId.isBlank()) {
            viewModel.execute(true) {
                viewModel.getReplayDetail(replayId)
            }
            return
        }
        finish()
    }

    override suspend fun observe(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            // Each true value restarts playback from the saved position. If no player exists yet,
            // playStream returns, and initPlayer starts playback later when it sees the same flag.
            viewModel.streamState.collectLatest { data ->
                if (data.value) {
                    playStream(playbackPosition)
                }
            }
        }
        coroutineScope.launch {
            // Each collector maps one field and uses distinctUntilChanged, so a change in, for
            // example, isPlaying does not rebind the match info.
            viewModel.state.run {
                map {
                    it.matchInfo
                }
            }.distinctUntilChanged().collectLatest { data ->
                if (data != null) {
                    val binding = binding as SActivityRewatchBinding
                    binding.playerView.getController().setImage(data.team?.logo)
                    binding.timeView.sportType = viewModel.sportType
                    binding.timeView.data = data
                    binding.playerView.getController().getTimeView().data = data
                }
            }
        }
        coroutineScope.launch {
            viewModel.state.run {
                map {
                    it.isPlaying
                }
            }.distinctUntilChanged().collectLatest { playing ->
                (binding as SActivityRewatchBinding).playerView.getController().setPlaying(playing)
            }
        }
        coroutineScope.launch {
            viewModel.state.run {
                map {
                    it.score
                }
            }.distinctUntilChanged().collectLatest { data ->
                if (data != null) {
                    val binding = binding as SActivityRewatchBinding
                    binding.scoreView.data = data
                    binding.playerView.getController().getScoreView().data = data
                }
            }
        }
        coroutineScope.launch {
            viewModel.state.run {
                map {
                    it.eventStats
                }
            }.distinctUntilChanged().collectLatest { data ->
                (binding as SActivityRewatchBinding).watchInfoView.bindEventStats(data)
            }
        }
        coroutineScope.launch {
            viewModel.state.run {
                map {
                    it.eventTime
                }
            }.distinctUntilChanged().collectLatest { data ->
                if (viewModel.sportType == SportType.EVENT) {
                    val binding = binding as SActivityRewatchBinding
                    // The progress bar's max is the event's total. A total of 0 makes the bar
                    // invisible but keeps its space in the layout.
                    binding.timeProgress.max = data.total
                    if (data.total == 0) {
                        binding.timeProgress.isInvisible = true
                    } else {
                        binding.timeProgress.isVisible = true
                    }
                    binding.timeProgress.setProgress(data.current, true)
                    binding.playerView.getController().getTimeView().bindEventsTime(data)
                    binding.playerView.getController().getTimeView().text = data.time
                    binding.timeView.bindEventsTime(data)
                    binding.timeView.text = data.time
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val holder = componentManager().d()
        savedStateHolder = holder
        if (holder.d()) {
            holder.f(m())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the holder's c field when the activity is destroyed.
        savedStateHolder?.c = null
    }

    override fun onPause() {
        super.onPause()
        // On API N and above the player lives from onStart to onStop, so pausing only calls Y0 on
        // it. Below N the position is saved and the player dropped here, and onResume builds a new
        // one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            player?.Y0()
        } else {
            player?.let {
                playbackPosition = it.u1()
                it.I1()
                player = null
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // On N and above the player built in onStart is reused and is acted on only when w1().o()
        // is above zero. Below N, initPlayer creates the player that onPause dropped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            player?.let {
                if (it.w1().o() > 0) {
                    // 1 is the idle playback state
                    if (it.A1() == 1) {
                        it.H1()
                    }
                    it.Z0()
                }
            }
            return
        }
        initPlayer()
    }

    override fun onStart() {
        super.onStart()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            initPlayer()
        }
    }

    override fun onStop() {
        // The position is saved before the player is dropped, and before super.onStop runs. The
        // next onStart hands it to the new player.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            player?.let {
                playbackPosition = it.u1()
                it.I1()
                player = null
            }
        }
        super.onStop()
    }

    fun componentManager(): ig.b_2 {
        // The unlocked check skips the lock once the manager exists. The second check inside the
        // lock stops two threads from each creating one.
        if (activityComponentManager == null) {
            synchronized(componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = ig.b_2(this as Activity)
                }
            }
        }
        return activityComponentManager!!
    }

    fun enterFullScreen() {
        val binding = binding as SActivityRewatchBinding
        binding.playerPanel.isGone = true
        binding.playerView.getController().setMiniMode(false)
    }

    fun initPlayer() {
        // Does nothing while a player exists, so repeated lifecycle calls keep a single player.
        if (player == null) {
            val newPlayer = PlayerFactory.create(
                this,
                mediaClient
            )
            player = newPlayer
            newPlayer.j1(playerListener)
            (binding as SActivityRewatchBinding).playerView.setPlayer(newPlayer)
            // Starts playback only if the stream is ready and the link is not blank. Otherwise the
            // streamState collector starts it once the flag turns true.
            if (viewModel.streamState.value.value && !viewModel.link.isBlank()) {
                playStream(playbackPosition)
            }
        }
    }

    fun playStream(playbackPosition: Long) {
        // Returns without effect when there is no player, for example when a stream state arrives
        // between onStop and onStart.
        val mPlayer = player ?: return
        val link = viewModel.link
        val uri = Uri.parse(link)
        // Streams of unknown type are played as HLS
        val playerType = s1.z_2.p(s1.z_2.J(uri)) ?: "application/x-mpegURL"
        val mediaItem = w_2(
            link,
            q_2(ab.i_2()),
            s_2(uri, playerType, null, Collections.emptyList(), y0_2.D, -9223372036854775807L),
            r_2(b2.t_2()),
            p1.z_2.B,
            p1.t_2.a
        )
        val mediaItems = i0.u(mediaItem)
        mPlayer.W1()
        val mediaSources = mPlayer.n1(mediaItems)
        mPlayer.W1()
        // The sources built from the one-item list are set at index 0, starting from the given
        // position.
        mPlayer.N1(mediaSources, 0, playbackPosition, false)
        mPlayer.H1()
        mPlayer.Z0()
    }

    companion object {
        /**
         * Ordinal used when the intent carries no sport type.
         */
        const val DEFAULT_INDEX = 0
    }
}
