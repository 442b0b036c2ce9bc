/*
 * Runs HomeViewModel under Robolectric against a StubServer, with an in-memory Room database and a
 * Retrofit client that carries the auth interceptor. setUp starts the server and database before
 * anything touches the lazy retrofit and users, so their first use must come inside a test.
 * tearDown cancels the shared scope before it closes the database and stops the server. Each test
 * builds the view model through homeViewModel, which starts loading at once, then pumps the main
 * looper. The second test first logs a user in and schedules a continue-watching entry, then
 * drives LoadMoviesJob by hand to check the row it adds.
 */
package app.home

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.account.remote.UserRepository
import app.account.remote.scheduleContinueWatch
import app.auth.AuthInterceptor
import app.core.AppHelper
import app.home.section.HomeRepository
import app.login.LoginCodeMapper
import app.mapper.CastMapper
import app.mapper.HomeMapper
import app.mapper.Mapper
import app.mapper.MovieMapper
import app.mapper.PlaylistMapper
import app.movie.model.RowContinue
import app.network.api.ApiService
import app.network.api.ConfigApi
import app.state.NetworkState
import app.tag.TagMapper
import app.update.SettingRepository
import app.usecase.GetCurrentUserUseCase
import app.usecase.GetUserListUseCase
import app.usecase.HomeContinueUseCase
import app.usecase.HomeFlagUseCase
import app.usecase.HomeSectionsUseCase
import app.usecase.LoadFlags
import app.usecase.LoginCodeUseCase
import app.usecase.SettingsSyncLauncher
import app.usecase.UserUpdateUseCase
import com.lanvibex.android.data.local.db.AppDatabase
import com.lanvibex.android.domain.model.Director
import com.lanvibex.android.domain.model.Movie
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import app.placeholderRouting
import app.retrofit
import okhttp3.OkHttpClient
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
import java.time.Duration

/** Home's rows: with nothing cached yet, the home flag fetches the home data into Room and the rows are read back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeViewModelTest {
    private lateinit var server: StubServer
    private lateinit var context: Context
    private lateinit var database: AppDatabase
    private val moshi = Moshi.Builder().build()
    /**
     * Built the same way as in MovieMapperTest; the director Mapper returns one fixed Director for
     * every input.
     */
    private val movieMapper = MovieMapper(TagMapper(5), CastMapper(), Mapper { Director("d", "", "", "") }, TagMapper(4))

    @Before
    fun setUp() {
        // A new server for each test; retrofit and users are lazy, so they see this instance only
        // if first read after this line.
        server = StubServer.start()
        context = ApplicationProvider.getApplicationContext()
        // In-memory, so every test starts with an empty home cache, which the first test depends
        // on.
        database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    }

    /**
     * No dispatcher is given, so launches use Dispatchers.Default; the SupervisorJob keeps one
     * failing child from cancelling the rest.
     */
    private val scope = CoroutineScope(SupervisorJob())

    @After
    fun tearDown() {
        // Cancelled first so repository jobs stop before the database they write to is closed.
        scope.cancel()
        database.close()
        server.stop()
    }

    /** As the app's client, the user's token goes with each request. */
    private val retrofit by lazy {
        // newBuilder keeps the server's base URL and Moshi converter but swaps the client;
        // interceptors run in the order added, so placeholderRouting sees each request before
        // AuthInterceptor does.
        server.retrofit(moshi).newBuilder().client(
            OkHttpClient.Builder().addInterceptor(server.placeholderRouting()).addInterceptor(AuthInterceptor(context, moshi)).build()
        ).build()
    }
    /**
     * One instance serves both the login steps and the view model's use cases, so the user logged
     * in by the second test is the one the view model sees.
     */
    private val users by lazy { UserRepository(moshi, context, retrofit.create(ApiService::class.java), database, scope) }

    /** Home's view model as the app builds it; its first load starts at once. */
    private fun homeViewModel(): HomeViewModel {
        val api = retrofit.create(ApiService::class.java)
        val settings = SettingRepository(moshi, context, retrofit.create(ConfigApi::class.java))
        val home = HomeRepository(moshi, context, database, api)
        return HomeViewModel(
            HomeSectionsUseCase(home, HomeMapper(), movieMapper, CastMapper()), HomeFlagUseCase(home),
            GetCurrentUserUseCase(AppHelper(20, PlaylistMapper()), users), GetUserListUseCase(movieMapper, users),
            HomeContinueUseCase(home), LoadFlags(false, false), SettingsSyncLauncher(context, scope, settings)
        )
    }

    /**
     * Loops until stateFlow reads false or a 30-second wall-clock deadline passes; it returns
     * silently on timeout, so the assertions after it report the failure.
     */
    private fun idleWhileLoading(viewModel: HomeViewModel) {
        val end = System.currentTimeMillis() + 30_000
        do {
            // idle runs the tasks already posted to the main looper, and the short sleep gives
            // background network and database work time to post more.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while (viewModel.stateFlow.value && System.currentTimeMillis() < end)
    }

    @Test
    fun emptyCacheIsFilledAndTheRowsShown() {
        val viewModel = homeViewModel()
        // A lost connection shown before is cleared once the rows come.
        viewModel.loadState.value = NetworkState.LOST
        idleWhileLoading(viewModel)

        val rows = viewModel.homeState.value
        // The message carries the load state so an empty result shows whether the load failed or
        // never finished.
        assertTrue("rows $rows, load state ${viewModel.loadState.value}", rows.isNotEmpty())
        // Passes only if a successful load replaced the LOST state set just above.
        assertEquals(NetworkState.OK, viewModel.loadState.value)
    }

    /** The continue-watching job finds no rows yet; those that come while it waits get its row, and none is lost. */
    @Test
    fun continueRowJoinsTheRowsThatComeWhileItWaits() {
        runBlocking {
            // The !! and getOrThrow make the test fail at once if no code comes back.
            val code = LoginCodeUseCase(LoginCodeMapper(), users).generateLoginCode().getOrThrow()!!.code
            // The stub server must accept the approval, or the update below has no approved code
            // to log in with.
            assertTrue(server.approve(code, "continue-job-user"))
            UserUpdateUseCase(users).updateUser(code).getOrThrow()
            // Stores the continue-watching entry that the job later turns into a row.
            users.scheduleContinueWatch("e-m10", 33, 60)
        }
        val viewModel = homeViewModel()
        idleWhileLoading(viewModel)
        // Keeps only the ordinary rows, so they can be put back later without a continue row.
        val rows = viewModel.homeState.value.filter { it !is RowContinue }
        // Emptied so the job, when it starts, finds no rows to join.
        viewModel.homeState.value = emptyList()
        viewModel.launchWithBlock(false) { LoadMoviesJob(viewModel)() }
        // About one second of real time with the looper idled each step, so the job starts and
        // reaches its waiting state.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
        // The rows arrive while the job waits, as they would from a late load.
        viewModel.homeState.value = rows
        // Twelve steps of idleFor five seconds move the looper clock 60 seconds, enough for the
        // job's waits to run out.
        repeat(12) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            Thread.sleep(25)
        }

        val shown = viewModel.homeState.value
        // Exactly one row is added: the restored rows stay and none is duplicated.
        assertEquals(rows.size + 1, shown.size)
        // The continue row is expected second, at index 1, holding only the one scheduled title.
        assertEquals(listOf("Far Signal"), (shown[1] as RowContinue).items.map { (it as Movie).name })
    }
}
