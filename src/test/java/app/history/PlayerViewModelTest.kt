/*
 * Builds a PlayerViewModel by hand from real repositories, over an in-memory Room database and a
 * Retrofit aimed at a fresh stub server. The single test then drives one three-episode season
 * through it. Loading is asynchronous and lands through the main looper, so the test polls with
 * idleUntil until a condition holds. The test plays the first episode and checks its sources,
 * tracks and queued pre-roll ad. It then steps through the next episodes to the end of the season,
 * where no next episode follows.
 */
package app.history

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.account.remote.UserRepository
import app.core.AppHelper
import app.mapper.OptionalDataMapper
import app.movie.MovieRepository
import app.movie.model.Episode
import app.movie.model.Season
import app.network.api.ApiService
import app.network.api.ConfigApi
import app.update.SettingRepository
import app.usecase.AppSettingUseCase
import app.usecase.GetEpisodeDetailUseCase
import com.lanvibex.android.data.local.db.AppDatabase
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import app.retrofit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** The player's view model against the stub server: an episode's detail loads, and the next episode follows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerViewModelTest {
    private lateinit var server: StubServer
    private lateinit var database: AppDatabase
    /**
     * This scope is handed to UserRepository. SupervisorJob keeps one failed child from cancelling
     * the others, and tearDown cancels the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private lateinit var viewModel: PlayerViewModel

    @Before
    fun setUp() {
        server = StubServer.start()
        val context: Context = ApplicationProvider.getApplicationContext()
        database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        val moshi = Moshi.Builder().build()
        // server.retrofit also routes the placeholder host to the stub server, so requests built
        // on that host still reach this server.
        val retrofit = server.retrofit(moshi)
        val api = retrofit.create(ApiService::class.java)
        val episodeDetail = GetEpisodeDetailUseCase(AppHelper(16, OptionalDataMapper()), MovieRepository(moshi, context, database, api))
        viewModel = PlayerViewModel(
            episodeDetail,
            UserRepository(moshi, context, api, database, scope),
            AppSettingUseCase(SettingRepository(moshi, context, retrofit.create(ConfigApi::class.java)))
        )
    }

    /**
     * Background work is cancelled first, then the database it may still use is closed, and the
     * server is stopped last.
     */
    @After
    fun tearDown() {
        scope.cancel()
        database.close()
        server.stop()
    }

    /**
     * Each round idles the main looper and then lets real time pass, so the network threads can
     * finish. It returns false after 15 seconds, and the caller's assertion message then names
     * what did not load.
     */
    private fun idleUntil(condition: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(20)
        }
        return false
    }

    /**
     * Builds an episode of season s1-s1 in which only the id and the number vary.
     */
    private fun episode(id: String, number: Float) = Episode(id, "s1", "s1-s1", number, "Episode", "", "", emptyList<Any>())

    @Test
    fun episodeDetailGivesTheSourceWithItsStreamAndSubtitles() {
        val first = episode("s1-s1-e1", 1f)
        val season = Season("s1-s1", "s1", "Season 1", "", "", 3, 1f,
            listOf(first, episode("s1-s1-e2", 2f), episode("s1-s1-e3", 3f)), ArrayList<Any>())
        // The start position of 5000 ms must still be there as startPositionMs after the detail
        // has loaded.
        viewModel.playEpisode(season, first, 5_000L)
        assertTrue("the detail loads", idleUntil { viewModel.currentSource.value != null && !viewModel.isLoadingFlow.value })

        val source = viewModel.findSelectedServer()!!
        assertTrue(source.episodeType.isSelected)
        assertTrue(viewModel.currentLink()!!.link.isNotBlank())
        assertTrue(viewModel.currentStream()!!.pausePlay.isImg)
        assertFalse(source.subs.isEmpty())
        assertEquals(5_000L, viewModel.startPositionMs)

        // One track per source; choosing another track makes its source current.
        val tracks = viewModel.trackItems
        assertEquals(viewModel.sources().size, tracks.size)
        assertEquals(1, tracks.count { it.isSelected })
        // Takes the last unselected track, if there is one. With a single source this block is
        // skipped.
        tracks.lastOrNull { !it.isSelected }?.let { other ->
            viewModel.selectSource(other.type)
            assertEquals(other.type, viewModel.findSelectedServer()!!.episodeType.type)
            assertEquals(1, viewModel.trackItems.count { it.isSelected })
        }

        // The server's pre-roll ad is queued, and PLAY waits until the ads are done.
        assertEquals(1, viewModel.pendingSeeks.size)
        assertEquals(1, viewModel.pendingIndex)
        assertTrue(viewModel.pendingSeeks[0].link.endsWith("/media/ad-pre/10s.mp3"))
        assertEquals(PlayerActionType.LOADING, viewModel.loadingState.value.value)
        // With the ad still queued, loadingState stays LOADING. Removing the ad and calling
        // loadPlaylist turns it to PLAY.
        viewModel.pendingSeeks.removeAt(0)
        viewModel.loadPlaylist()
        assertEquals(PlayerActionType.PLAY, viewModel.loadingState.value.value)

        // The second of three episodes follows; on the last there is no next one.
        assertFalse(viewModel.isLastEpisode())
        viewModel.playNextEpisode()
        assertEquals("s1-s1-e2", viewModel.currentEpisode.value!!.id)
        // Moving to the next episode resets the start position to 0, unlike the 5000 given for the
        // first episode.
        assertEquals(0L, viewModel.startPositionMs)
        viewModel.playNextEpisode()
        assertTrue(viewModel.isLastEpisode())
        // On the third episode there is none after it, so null is returned. The test then waits
        // for that episode's load to settle before teardown.
        assertNull(viewModel.playNextEpisode())
        assertTrue("the last episode's detail loads", idleUntil { !viewModel.isLoadingFlow.value })
    }
}
