package app.home

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.account.remote.UserRepository
import app.core.AppHelper
import app.home.section.HomeRepository
import app.mapper.CastMapper
import app.mapper.HomeMapper
import app.mapper.Mapper
import app.mapper.MovieMapper
import app.mapper.PlaylistMapper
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
import app.usecase.SettingsSyncLauncher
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

/** Home's rows: with nothing cached yet, the home flag fetches the home data into Room and the rows are read back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeViewModelTest {
    private lateinit var server: StubServer
    private lateinit var context: Context
    private lateinit var database: AppDatabase
    private val moshi = Moshi.Builder().build()
    private val movieMapper = MovieMapper(TagMapper(5), CastMapper(), Mapper { Director("d", "", "", "") }, TagMapper(4))

    @Before
    fun setUp() {
        server = StubServer.start()
        context = ApplicationProvider.getApplicationContext()
        database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    }

    private val scope = CoroutineScope(SupervisorJob())

    @After
    fun tearDown() {
        scope.cancel()
        database.close()
        server.stop()
    }

    @Test
    fun emptyCacheIsFilledAndTheRowsShown() {
        val retrofit = server.retrofit(moshi)
        val api = retrofit.create(ApiService::class.java)
        val settings = SettingRepository(moshi, context, retrofit.create(ConfigApi::class.java))
        val users = UserRepository(moshi, context, api, database, scope)
        val home = HomeRepository(moshi, context, database, api)
        val viewModel = HomeViewModel(
            HomeSectionsUseCase(home, HomeMapper(), movieMapper, CastMapper()), HomeFlagUseCase(home),
            GetCurrentUserUseCase(AppHelper(20, PlaylistMapper()), users), GetUserListUseCase(movieMapper, users),
            HomeContinueUseCase(home), LoadFlags(false, false), SettingsSyncLauncher(context, scope, settings)
        )
        val end = System.currentTimeMillis() + 30_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while (viewModel.stateFlow.value && System.currentTimeMillis() < end)

        val rows = viewModel.homeState.value
        assertTrue("rows $rows, load state ${viewModel.loadState.value}", rows.isNotEmpty())
        assertEquals(NetworkState.OK, viewModel.loadState.value)
    }
}
