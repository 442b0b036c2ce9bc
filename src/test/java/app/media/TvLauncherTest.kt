package app.media

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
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

/** The TV launcher's side: the preview channel's programs, the Watch Next row and the deep link. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["local", "app.media"])
class TvLauncherTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestBackend.server
        }
    }

    private val app: RoApp = ApplicationProvider.getApplicationContext()

    @Test
    fun workerFillsTheChannelWithTheSpecialList() {
        assertTrue(TestBackend.awaitBootstrap())
        val provider = Robolectric.setupContentProvider(LauncherProvider::class.java, TvContract.AUTHORITY)
        provider.channels.addRow(arrayOf<Any>(7L, app.packageName, 1, "old name"))
        val executor = Executors.newSingleThreadExecutor()
        val factory = app.workManagerConfiguration.workerFactory
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, Dispatchers.Default, WorkManagerTaskExecutor(executor), factory, { _, _, _ -> Futures.immediateVoidFuture() }, { _, _, _ -> Futures.immediateVoidFuture() })
        val worker = factory.createWorkerWithDefaultFallback(app, UpdateChannelWorker::class.java.name, params) as UpdateChannelWorker

        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })

        val list = runBlocking { worker.channelUseCase.getSpecialList() }!!
        val programs = provider.inserts.filter { it.first == TvContract.PreviewPrograms.CONTENT_URI }.map { it.second }
        assertEquals((list.data as List<*>).map { (it as Movie).name }, programs.map { it.getAsString("title") })
        assertTrue(programs.all { it.getAsLong("channel_id") == 7L })
        assertEquals(list.title, provider.updates.single().getAsString("display_name"))
    }

    @Test
    fun savingAPositionWritesTheWatchNextProgram() {
        val provider = Robolectric.setupContentProvider(LauncherProvider::class.java, TvContract.AUTHORITY)
        TvWatchNext.updateWatchNext(app, Movie(id = "ep-1", name = "Series", type = MovieType.TV_SERIES,
            imdbRating = 2f, tmdbRating = 5f, userRating = 90f, votes = 45))

        val program = provider.inserts.single { it.first == TvContract.WatchNextPrograms.CONTENT_URI }.second
        assertEquals("Series", program.getAsString("title"))
        assertEquals(90_000, program.getAsInteger("last_playback_position_millis"))
        assertEquals(45 * 60_000, program.getAsInteger("duration_millis"))
        assertEquals("2", program.getAsString("season_display_number"))
        assertEquals("5", program.getAsString("episode_display_number"))
    }


    @Test
    fun deepLinkOpensTheMoviesDetail() {
        assertTrue(TestBackend.awaitBootstrap())
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("content://movies.example/movie/harbour-lights"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertTrue(TestBackend.idleUntil { host.navController.currentDestination?.id == R.id.movieDetailFragment })
        val movie = host.navController.currentBackStackEntry!!.arguments!!.getParcelable<Movie>("movie")!!
        assertEquals("m1", movie.id)
    }
}

/** The launcher's TV provider as this test sees it: one channels table, and the writes it gets. */
class LauncherProvider : ContentProvider() {
    val channels = MatrixCursor(TvWatchNext.PROJECTION)
    val inserts = mutableListOf<Pair<Uri, ContentValues>>()
    val updates = mutableListOf<ContentValues>()

    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor? =
        if (uri == TvContract.Channels.CONTENT_URI) channels else null
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        inserts += uri to values!!
        return ContentUris.withAppendedId(uri, inserts.size.toLong())
    }
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?): Int {
        updates += values!!
        return 1
    }
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun getType(uri: Uri): String? = null
}
