/*
 * Exercises the TV player against the stub server: opening an episode after its pre-roll ad, its
 * subtitles and caption choice, skipping the ad, saving the position on exit, writing a Watch Next
 * program for a film, and switching episodes from the episode list. Each test calls open, which
 * builds PlayerActivity from an intent and keeps its controller so the @After hook can end it.
 * Time moves only when the tests idle the main looper, either through the shared awaitEpisode
 * helper or through playUntil, and assertions then read the player's current media item and the
 * view model's state.
 */
package com.lanvibex.android.tv.screen.player

import android.media.tv.TvContract
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.Choreographer
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.TestBackend
import app.details.PlayerFragment
import app.details.PlayerOptionsDialog
import app.details.PlayerSettingsFragment
import app.endpoints.EndpointKeys
import app.movie.model.PlayerArgs
import app.movie.model.SourceEpisode
import app.movie.model.SourceSeason
import app.ui.adapter.EpisodeAdapter
import app.ui.adapter.SeasonAdapter
import app.network.BaseUrlProvider
import com.lanvibex.android.common.MovieType
import host.LauncherStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The pre-roll ad (the stub's config: a silent 10 s MP3) plays in its dialog first and the
 * episode follows. The wait moves Robolectric's clock, which the players run on, 100 ms a step.
 * PlayerSettingsTest waits the same way.
 */
internal fun awaitEpisode(activity: PlayerActivity) {
    // Each evaluation of the condition first advances the main looper by one step and then checks
    // the player.
    val looper = shadowOf(Looper.getMainLooper())
    assertTrue("the episode's media item is set", TestBackend.idleUntil {
        looper.idleFor(Duration.ofMillis(100))
        // A media item alone is not enough: the condition also waits until the view model's
        // pendingSeeks queue is empty.
        activity.player.currentMediaItem != null && activity.playerViewModel.pendingSeeks.isEmpty()
    })
}

/**
 * Yields an empty list while there is no media item or no local configuration, so callers can poll
 * it before the episode is set.
 */
internal fun subtitles(activity: PlayerActivity) =
    activity.player.currentMediaItem?.localConfiguration?.subtitleConfigurations.orEmpty()

/** The player against the stub server: episode s1-s1-e2 of the series s1, with its pre-roll ad. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["local", "com.lanvibex.android.tv.screen.player"])
class PlayerActivityTest {
    // Reading TestBackend.server once per class puts the stub server in place before the first
    // test opens the player.
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestBackend.server
        }
    }

    // Stays null until open runs; it is left set after a test destroys the screen itself.
    private var controller: ActivityController<PlayerActivity>? = null

    @After
    fun close() {
        // The isDestroyed check keeps close from running the lifecycle again on a screen that a
        // test already took through destroy.
        controller?.let { if (!it.get().isDestroyed) it.pause().stop().destroy() }
    }

    /** Opens the player; [onAd] is called with the ad dialog once its views are made. */
    private fun open(
        position: Long = 0L,
        args: PlayerArgs = PlayerArgs("s1", "Tidewater", "s1-s1-e2", 1, "en", emptyList(), MovieType.TV_SERIES, 1f, 2f, position),
        onAd: (PlayerFragment) -> Unit = {},
    ): ActivityController<PlayerActivity> {
        // The test fails here if TestBackend's bootstrap does not complete.
        assertTrue(TestBackend.awaitBootstrap())
        val intent = PlayerActivity.createIntent(ApplicationProvider.getApplicationContext(), args)
        val built = Robolectric.buildActivity(PlayerActivity::class.java, intent)
        // The callback is registered before setup() creates the fragments, so it sees the ad
        // fragment's first view. With false, only fragments of the activity's own manager are
        // reported, not nested ones.
        built.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                if (f is PlayerFragment) onAd(f)
            }
        }, false)
        // setup() takes the activity through create, start and resume.
        return built.setup().also { controller = it }
    }

    /**
     * Moves Robolectric's clock on 250 ms at a time (the players' threads following) until [done]
     * holds; [limitMs] of it at most.
     */
    private fun playUntil(limitMs: Long, done: () -> Boolean): Boolean {
        val looper = shadowOf(Looper.getMainLooper())
        // The step count is limitMs / 250, so 30_000 gives 120 steps. done() is checked before
        // each step and once more after the last, so it returns true as soon as the condition
        // holds.
        repeat((limitMs / 250).toInt()) {
            if (done()) return true
            looper.idleFor(Duration.ofMillis(250))
            Thread.sleep(20)
        }
        return done()
    }

    // Returns null once the ad fragment has been removed, which is how the tests tell that the ad
    // is over.
    private fun adDialog(activity: PlayerActivity) =
        activity.supportFragmentManager.findFragmentByTag(PlayerFragment.TAG) as PlayerFragment?

    @Test
    fun opensTheEpisodeWithItsStreamAndSubtitlesAfterThePreRoll() {
        val activity = open().get()
        awaitEpisode(activity)
        assertTrue(TestBackend.idleUntil { subtitles(activity).isNotEmpty() })
        val item = activity.player.currentMediaItem!!
        assertTrue(item.localConfiguration!!.uri.toString().contains("s1-s1-e2"))
        // The languages must come in this order, English before Vietnamese.
        assertEquals(listOf("en", "vi"), subtitles(activity).map { it.language })
        assertTrue(subtitles(activity).all { it.uri.toString().endsWith(".vtt") })
    }

    @Test
    fun choosingASubtitleLanguageChangesTheSelection() {
        val activity = open().get()
        awaitEpisode(activity)
        assertTrue(TestBackend.idleUntil { subtitles(activity).isNotEmpty() })
        val vietnamese = activity.playerViewModel.captionTracks().first { it.language == "vi" }
        activity.selectCaption(vietnamese)
        // Choosing a caption updates the media item: Vietnamese's selection flags become 1,
        // English's go to 0, and the view model reports exactly one selected track.
        assertTrue(TestBackend.idleUntil { subtitles(activity).first { it.language == "vi" }.selectionFlags == 1 })
        assertEquals(0, subtitles(activity).first { it.language == "en" }.selectionFlags)
        assertEquals("vi", activity.playerViewModel.captionTracks().single { it.selected }.language)
    }

    @Test
    fun thePreRollAdCanBeSkippedAfterItsCountdown() {
        // As a viewer would: watches the ad frame by frame and presses skip in the first frame
        // that shows it (the ad would otherwise run out within the idles).
        val seen = mutableListOf<String>()
        // Stays -1 if skip is never pressed, and the range check below then fails.
        var skippedAfterMs = -1L
        val activity = open(onAd = { ad ->
            val start = SystemClock.uptimeMillis()
            val frames = Choreographer.getInstance()
            frames.postFrameCallback(object : Choreographer.FrameCallback {
                // The callback posts itself again each frame while skip is hidden and the fragment
                // is added. It stops after the click or when the fragment goes.
                override fun doFrame(frameTimeNanos: Long) {
                    val skip = ad.binding.buttonSkip
                    if (skip.visibility == View.VISIBLE) {
                        skippedAfterMs = SystemClock.uptimeMillis() - start
                        skip.performClick()
                    } else {
                        // Countdown texts are recorded only while the countdown group is visible.
                        if (ad.binding.groupCountdown.visibility == View.VISIBLE) seen.add(ad.binding.textCountdown.text.toString())
                        if (ad.isAdded) frames.postFrameCallback(this)
                    }
                }
            })
        }).get()
        // The episode counts as following only once the ad fragment is gone and a media item is
        // set.
        assertTrue("the episode follows", TestBackend.idleUntil {
            adDialog(activity) == null && activity.player.currentMediaItem != null
        })
        // The countdown (the ad's allow: 1 s) showed first; skip came after it, long before the ad's 10 s.
        assertTrue(seen.isNotEmpty())
        // The range excludes 10_000, so a skip at the ad's full length would fail.
        assertTrue("skipped after $skippedAfterMs ms", skippedAfterMs in 1_000L until 10_000L)
        assertTrue(activity.player.currentMediaItem!!.localConfiguration!!.uri.toString().contains("s1-s1-e2"))
        assertTrue(activity.playerViewModel.pendingSeeks.isEmpty())
    }

    @Test
    fun thePositionIsSavedOnExit() {
        // Logging in makes the save go to this user, and the returned repository later reads the
        // continue-watching list.
        val repository = TestBackend.logIn("player-continue-user")
        val screen = open()
        val activity = screen.get()
        // The ad runs its 10 s out; the episode (60 s) then plays by itself.
        awaitEpisode(activity)
        // Gives at most 30 s of clock for playback to pass 20 s.
        assertTrue("the episode plays", playUntil(30_000) { activity.player.currentPosition >= 20_000L })
        val position = activity.player.currentPosition

        // Back asks to confirm the exit; confirming finishes the screen, which then pauses and stops.
        activity.onBackPressedDispatcher.onBackPressed()
        fun confirm() = activity.supportFragmentManager.findFragmentByTag(PlayerOptionsDialog.TAG) as PlayerOptionsDialog?
        assertTrue(TestBackend.idleUntil { confirm()?.isResumed == true })
        confirm()!!.binding.primaryButton.performClick()
        assertTrue(activity.isFinishing)
        screen.pause().stop().destroy()

        // The server's continue-watching list has the series at that position (in seconds) of 60.
        val url = BaseUrlProvider.baseUrl() + EndpointKeys.continueWatchPath()
        // Picks the entry for series s1, or null while the server has none.
        fun saved() = runBlocking { repository.api.getContinueWatch(url).result }.orEmpty().firstOrNull { it.movie?.id == "s1" }
        assertTrue("the position reaches the server", TestBackend.idleUntil { saved() != null })
        // The server keeps seconds and the player gives milliseconds; for example 20_250 ms
        // becomes 20.25 s, compared within 1 s.
        assertEquals(position / 1000f, saved()!!.time!!, 1f)
        assertEquals(60f, saved()!!.duration!!, 1f)
        assertEquals(2f, saved()!!.episodeNumber!!, 0f)
    }

    @Test
    fun aFilmPlaysItsEpisodeAndLeavingItWritesItsWatchNextProgram() {
        // LauncherStore is registered under the TvContract authority, so the activity's Watch Next
        // write lands there and the query below reads it back.
        Robolectric.setupContentProvider(LauncherStore::class.java, TvContract.AUTHORITY)
        // A film has no episode id, episode number or season number.
        val screen = open(args = PlayerArgs("m10", "Far Signal", null, null, "en", emptyList(), MovieType.MOVIE, null, null, 0L))
        val activity = screen.get()
        awaitEpisode(activity)
        assertTrue(activity.player.currentMediaItem!!.localConfiguration!!.uri.toString().contains("e-m10"))
        assertTrue("the film plays", playUntil(30_000) { activity.player.currentPosition >= 5_000L })
        screen.pause().stop().destroy()
        // The first row's three columns are read as strings in the order requested; the position
        // string is parsed to a long below.
        val program = activity.contentResolver.query(TvContract.WatchNextPrograms.CONTENT_URI,
            arrayOf("title", "intent_uri", "last_playback_position_millis"), null, null, null)!!.use { it.moveToFirst(); (0..2).map(it::getString) }
        assertEquals(listOf("Far Signal", "content://movies.example/movie/m10"), program.take(2))
        assertTrue(program[2].toLong() >= 5_000L)
    }

    @Test
    fun theEpisodeListPlaysTheEpisodeChosenInAnotherSeason() {
        val activity = open().get()
        awaitEpisode(activity)
        // This button opens the episode list sheet, which the next assertions wait for.
        activity.layout.binding.videoPrevBtn.performClick()
        fun sheet() = activity.supportFragmentManager.findFragmentByTag(PlayerSettingsFragment.TAG) as PlayerSettingsFragment?
        fun rows(list: RecyclerView) = TestBackend.idleUntil { list.adapter!!.itemCount > 0 && list.findViewHolderForAdapterPosition(0) != null }
        assertTrue("the episode list opens", TestBackend.idleUntil { sheet()?.isResumed == true })
        val binding = sheet()!!.binding
        assertTrue(rows(binding.seasonList) && rows(binding.episodeList))
        assertEquals(listOf("s1-s1", "s1-s2"), (binding.seasonList.adapter as SeasonAdapter).currentList.map { (it as SourceSeason).id })
        assertEquals(3, binding.episodeList.adapter!!.itemCount)

        // Season 2, then its first episode: the sheet closes and that episode plays (after its pre-roll).
        binding.seasonList.scrollToPosition(1)
        assertTrue(TestBackend.idleUntil { binding.seasonList.findViewHolderForAdapterPosition(1) != null })
        binding.seasonList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The wait ends when every listed episode belongs to season s1-s2 and the first row is
        // bound.
        assertTrue(TestBackend.idleUntil {
            (binding.episodeList.adapter as EpisodeAdapter).currentList.map { (it as SourceEpisode).seasonId }.toSet() == setOf("s1-s2") &&
                binding.episodeList.findViewHolderForAdapterPosition(0) != null
        })
        binding.episodeList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(TestBackend.idleUntil { sheet() == null })
        val looper = shadowOf(Looper.getMainLooper())
        assertTrue("the chosen episode is set", TestBackend.idleUntil {
            looper.idleFor(Duration.ofMillis(100))
            // With no media item, the safe call gives null and toString() gives "null", so the
            // condition stays false until an item exists.
            activity.player.currentMediaItem?.localConfiguration?.uri.toString().contains("s1-s2-e1")
        })
        // The view model's current episode must match the one the player is now playing.
        assertEquals("s1-s2-e1", activity.playerViewModel.currentEpisode.value!!.id)
    }
}
