/*
 * Builds a SplashViewModel by hand from real repositories, mappers and use cases wired to a fresh
 * StubServer and an in-memory Room database, then runs the main looper to collect the states its
 * check emits. setUp clears the process-wide initialized flag before each test so the check runs
 * as on a new start, and tearDown releases the scope, image loaders, database and server it
 * created. Each test sets the server's client and latest versions before calling splash().
 */
package app.splash

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.home.section.HomeRepository
import app.mapper.CastMapper
import app.mapper.CheckVersionMapper
import app.mapper.HomeMapper
import app.mapper.Mapper
import app.mapper.MovieMapper
import app.network.api.ApiService
import app.network.api.ConfigApi
import app.tag.TagMapper
import app.update.SettingRepository
import app.usecase.CheckVersionUseCase
import app.usecase.HomeFlagUseCase
import app.usecase.HomeSectionsUseCase
import app.usecase.SettingFlagUseCase
import app.usecase.SettingsSyncLauncher
import coil3.ImageLoader
import com.lanvibex.android.data.local.db.AppDatabase
import com.lanvibex.android.domain.model.Director
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import app.retrofit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** The splash check against the stub server: an outdated app opens the update, a first run is told, and home data gets cached. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashViewModelTest {
    private lateinit var server: StubServer
    private lateinit var context: Context
    private lateinit var database: AppDatabase
    private val moshi = Moshi.Builder().build()
    /**
     * The Director mapper ignores its input and returns a fixed Director, so mapping does not
     * depend on director data from the server.
     */
    private val movieMapper = MovieMapper(TagMapper(5), CastMapper(), Mapper { Director("d", "", "", "") }, TagMapper(4))

    @Before
    fun setUp() {
        server = StubServer.start()
        context = ApplicationProvider.getApplicationContext()
        database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        SplashViewModel.initialized.set(false)
    }

    /**
     * SupervisorJob keeps one failed child from cancelling its siblings; the scope goes to
     * SettingsSyncLauncher and is cancelled in tearDown.
     */
    private val scope = CoroutineScope(SupervisorJob())
    private val imageLoaders = mutableListOf<ImageLoader>()

    @After
    fun tearDown() {
        scope.cancel()
        imageLoaders.forEach { it.shutdown() }
        database.close()
        server.stop()
    }

    /**
     * One Retrofit client feeds both repositories, so the version check and the home caching reach
     * the same stub server; each call builds and records a new ImageLoader.
     */
    private fun splash(): SplashViewModel {
        val retrofit = server.retrofit(moshi)
        val settings = SettingRepository(moshi, context, retrofit.create(ConfigApi::class.java))
        val home = HomeRepository(moshi, context, database, retrofit.create(ApiService::class.java))
        return SplashViewModel(
            HomeFlagUseCase(home), CheckVersionUseCase(settings, CheckVersionMapper()), SettingFlagUseCase(settings),
            HomeSectionsUseCase(home, HomeMapper(), movieMapper, CastMapper()), context, ImageLoader.Builder(context).build().also { imageLoaders += it },
            SettingsSyncLauncher(context, scope, settings)
        )
    }

    /** Runs the main looper until the check has ended (job cleared), collecting each state but the initial NONE. */
    private fun statesOf(viewModel: SplashViewModel): List<SectionHolder> {
        val states = mutableListOf<SectionHolder>()
        // A 30-second wall-clock cap: if the job never clears, the loop ends and whatever was
        // collected is returned for the assertion to judge.
        val end = System.currentTimeMillis() + 30_000
        do {
            // Each pass runs queued main-looper work, keeps the state take() yields if there is
            // one, then sleeps 10 ms so work off the main thread can progress.
            shadowOf(Looper.getMainLooper()).idle()
            viewModel.homeState.value.take()?.let { states += it }
            Thread.sleep(10)
        } while ((viewModel.job != null) && System.currentTimeMillis() < end)
        // One more take after the loop catches a state set in the same pass that cleared the job.
        viewModel.homeState.value.take()?.let { states += it }
        // List minus an element drops only its first occurrence, so one NONE is removed.
        return states - SectionHolder.NONE
    }

    @Test
    fun outdatedAppOpensTheUpdate() {
        // The check's client here sends no version code: the server is told which one the app is.
        server.setClientVersion(14)
        server.setLatestVersion(100, "9.9.9")
        assertEquals(listOf(SectionHolder.OPEN_UPDATE), statesOf(splash()))
    }

    @Test
    fun latestVersionCachesHomeDataAndGoesOn() {
        server.setClientVersion(14)
        server.setLatestVersion(14, "1.1.3")
        val states = statesOf(splash())
        // FIRST_RUN the first time the device's first-run flag is read (it is then cleared), GO_HOME after.
        assertTrue(states.toString(), states == listOf(SectionHolder.FIRST_RUN) || states == listOf(SectionHolder.GO_HOME))
        // Wrapped in runBlocking, the DAO read runs on the test thread; a non-empty result shows
        // the check cached the home structure.
        assertTrue(database.homeStructureDao().let { kotlinx.coroutines.runBlocking { it.getAll() } }.isNotEmpty())
        // The first rows' posters are loaded and kept before home opens.
        assertTrue(coil3.SingletonImageLoader.get(context).memoryCache!!.keys.any { it.key.endsWith("-poster.png") })
    }
}
