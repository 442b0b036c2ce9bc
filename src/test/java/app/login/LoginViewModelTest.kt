package app.login

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.account.remote.UserRepository
import app.network.api.ApiService
import app.usecase.LoginCodeUseCase
import app.usecase.UserUpdateUseCase
import com.lanvibex.android.data.local.db.AppDatabase
import com.squareup.moshi.Moshi
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import app.retrofit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** Login by device code against the stub server: a code on start, then the 5-second poll sees the approval. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginViewModelTest {
    private lateinit var server: StubServer
    private lateinit var database: AppDatabase
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private lateinit var userRepository: UserRepository

    @Before
    fun setUp() {
        server = StubServer.start()
        val context: Context = ApplicationProvider.getApplicationContext()
        database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        val moshi = Moshi.Builder().build()
        val api = server.retrofit(moshi)
            .create(ApiService::class.java)
        userRepository = UserRepository(moshi, context, api, database, scope)
    }

    @After
    fun tearDown() {
        scope.cancel()
        database.close()
        server.stop()
    }

    /** Runs main-thread work until the condition holds; network calls finish on IO threads meanwhile. */
    private fun idleUntil(condition: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(20)
        }
        return false
    }

    @Test
    fun approvedCodeIsSeenByThePoll() {
        val viewModel = LoginViewModel(LoginCodeUseCase(LoginCodeMapper(), userRepository), UserUpdateUseCase(userRepository))
        assertTrue("a code is generated on start", idleUntil { viewModel.state.value.code.isNotBlank() })
        assertEquals(300, viewModel.remainingSeconds)
        val code = viewModel.state.value.code

        // A second later the countdown has moved and the unapproved code has not logged in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(idleUntil { viewModel.remainingSeconds < 300 })
        assertFalse(viewModel.loadingState.value.value)

        assertTrue(server.approve(code, "alice"))
        // The next check comes after the 5-second delay; the clock moves on while the last check
        // may still be in flight on an IO thread.
        assertTrue("the approval is seen", idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            viewModel.loadingState.value.value
        })
        assertEquals(code, viewModel.state.value.code)
    }
}
