/*
 * Runs in a sandbox of its own, against TestBackend, with LauncherStore registered as the provider
 * for TvContract.AUTHORITY, so the app's ContentResolver calls land in it. The first test runs
 * UpdateChannelWorker by hand, then reads the channel and program tables back through rows and
 * resolves their links to activities. It follows a program's link into MainActivity until the
 * detail screen shows. The second test calls TvWatchNext.updateWatchNext and checks the Watch Next
 * table, including a row that belongs to another package.
 */
package app.media

import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.media.tv.TvContract
import android.net.Uri
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.TestBackend
import com.lanvibex.android.common.MovieType
import com.lanvibex.android.domain.model.Movie
import com.lanvibex.android.tv.R
import com.lanvibex.android.tv.RoApp
import com.lanvibex.android.tv.channel.UpdateChannelWorker
import com.lanvibex.android.tv.screen.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import host.LauncherStore
import local.BootstrapActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.google.common.util.concurrent.Futures
import java.util.UUID
import java.util.concurrent.Executors

/** The TV launcher's side (its store held by the start command's LauncherStore): the preview channel's programs and links, the Watch Next row. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["local", "app.media"])
class TvLauncherTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            // Reads TestBackend.server once before any test in the class, so its start-up happens
            // before the app's code runs.
            TestBackend.server
        }
    }

    private val app: RoApp = ApplicationProvider.getApplicationContext()

    /**
     * Reads the given columns as strings (null where a column is null), ordered by _id so rows
     * come back in insertion order; use closes the cursor, and the !! fails if the query returns
     * null.
     */
    private fun rows(uri: Uri, vararg columns: String): List<List<String?>> =
        app.contentResolver.query(uri, columns, null, null, "_id")!!.use { c ->
            generateSequence { if (c.moveToNext()) columns.indices.map { c.getString(it) } else null }.toList()
        }

    @Test
    fun workerFillsTheChannelWithTheSpecialListAndItsLinksOpenTheApp() {
        // The app must finish its bootstrap before the worker uses its components.
        assertTrue(TestBackend.awaitBootstrap())
        // Registered anew in each test, so each starts with a fresh store.
        Robolectric.setupContentProvider(LauncherStore::class.java, TvContract.AUTHORITY)
        // A pre-existing channel with another name: the worker is expected to reuse it, attach
        // programs to it and rename it.
        val channel = app.contentResolver.insert(TvContract.Channels.CONTENT_URI, ContentValues().apply {
            put("display_name", "old name")
            put("app_link_intent_uri", "content://streamapp.example/recommendations")
        })!!
        val executor = Executors.newSingleThreadExecutor()
        val factory = app.workManagerConfiguration.workerFactory
        // WorkerParameters are built by hand with run attempt 0 and generation 0; the last two
        // lambdas are the progress and foreground updaters, each returning a finished future.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, Dispatchers.Default, WorkManagerTaskExecutor(executor), factory, { _, _, _ -> Futures.immediateVoidFuture() }, { _, _, _ -> Futures.immediateVoidFuture() })
        // Created through the app's own worker factory, so the worker gets the same dependencies
        // the app gives it.
        val worker = factory.createWorkerWithDefaultFallback(app, UpdateChannelWorker::class.java.name, params) as UpdateChannelWorker

        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })

        // The list is fetched again so the expected titles come from the same source as the
        // worker's.
        val list = runBlocking { worker.channelUseCase.getSpecialList() }!!
        val programs = rows(TvContract.PreviewPrograms.CONTENT_URI, "title", "channel_id", "intent_uri")
        // Program titles, in _id order, must match the list's movie names in order.
        assertEquals((list.data as List<*>).map { (it as Movie).name }, programs.map { it[0] })
        // Every program is attached to the channel inserted above.
        assertTrue(programs.all { it[1] == ContentUris.parseId(channel).toString() })
        // Still a single channel row, now renamed.
        assertEquals(listOf("Subtitled picks"), rows(TvContract.Channels.CONTENT_URI, "display_name").map { it[0] })

        // Choosing the channel opens the app's start; choosing a program opens its movie's detail.
        val resolve = { link: String -> app.packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW, Uri.parse(link)), 0).single().activityInfo.name }
        // single() fails if no activity, or more than one, handles the link.
        assertEquals(BootstrapActivity::class.java.name, resolve(rows(TvContract.Channels.CONTENT_URI, "app_link_intent_uri")[0][0]!!))
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(programs[0][2]))
        assertEquals(MainActivity::class.java.name, resolve(link.dataString!!))
        // setup drives the activity through create, start and resume with the program's link as
        // its intent.
        val activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertTrue(TestBackend.idleUntil { host.navController.currentDestination?.id == R.id.movieDetailFragment })
        // The detail screen receives the movie as a Parcelable argument named "movie".
        val movie = host.navController.currentBackStackEntry!!.arguments!!.getParcelable<Movie>("movie")!!
        assertEquals((list.data as List<*>).map { (it as Movie).name }[0], movie.name)
    }

    @Test
    fun savingAPositionWritesTheWatchNextProgramOfTheLatestTitle() {
        Robolectric.setupContentProvider(LauncherStore::class.java, TvContract.AUTHORITY)
        // Another app's program stands first in the row, and stays.
        val other = app.contentResolver.insert(TvContract.WatchNextPrograms.CONTENT_URI, ContentValues().apply { put("title", "Other") })!!
        // Setting another package on this row marks it as another app's, so the app's writes must
        // leave it in place.
        app.contentResolver.update(other, ContentValues().apply { put("package_name", "other.app") }, null, null)
        // Expected below: position 90000 ms from userRating 90, duration 2700000 ms from 45 votes
        // (45 × 60000), season 2 and episode 5 from the two ratings.
        TvWatchNext.updateWatchNext(app, Movie(id = "ep-1", name = "Series", type = MovieType.TV_SERIES,
            imdbRating = 2f, tmdbRating = 5f, userRating = 90f, votes = 45))

        // last() picks the row written most recently, after the other app's row.
        val program = rows(TvContract.WatchNextPrograms.CONTENT_URI, "title", "last_playback_position_millis",
            "duration_millis", "season_display_number", "episode_display_number").last()
        assertEquals(listOf("Series", "90000", "2700000", "2", "5"), program)

        // Another title takes the app's place in the row; the same title again is updated.
        TvWatchNext.updateWatchNext(app, Movie(id = "m1", name = "Film", type = MovieType.MOVIE, userRating = 30f, votes = 100))
        // Same id again, so the Film row is updated to 40000 ms rather than a second row being
        // added.
        TvWatchNext.updateWatchNext(app, Movie(id = "m1", name = "Film", type = MovieType.MOVIE, userRating = 40f, votes = 100))
        // The Series row is gone and Film has taken its place, while Other keeps its null position
        // and link.
        assertEquals(listOf(listOf("Other", null, null), listOf("Film", "40000", "content://movies.example/movie/m1")),
            rows(TvContract.WatchNextPrograms.CONTENT_URI, "title", "last_playback_position_millis", "intent_uri"))
    }
}
