package com.lanvibex.android.tv.screen.login

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.TestBackend
import app.endpoints.EndpointKeys
import app.prefs.getTokens
import app.prefs.getUser
import com.lanvibex.android.tv.R
import com.lanvibex.android.tv.screen.main.MainActivity
import com.lanvibex.android.tv.screen.profile.ProfileFragment
import com.squareup.moshi.Moshi
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.robolectric.android.controller.ActivityController
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Login by device code on the screen, its renewal, and logout from the profile dialog, against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["local", "com.lanvibex.android.tv.screen.login"])
class LoginScreenTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestBackend.server
        }
    }

    private val moshi = Moshi.Builder().build()
    private lateinit var host: NavHostFragment
    private var screen: ActivityController<MainActivity>? = null

    /** The screen's polling would go on into the next test: its activity ends with the test. */
    @After
    fun closeScreen() {
        screen?.pause()?.stop()?.destroy()
    }

    private fun openLogin(): LoginFragment {
        assertTrue(TestBackend.awaitBootstrap())
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = screen!!.get()
        host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.loginFragment)
        assertTrue(TestBackend.idleUntil { host.childFragmentManager.primaryNavigationFragment is LoginFragment })
        return host.childFragmentManager.primaryNavigationFragment as LoginFragment
    }

    /** The code as the screen shows it, one character a view; blank until one arrives. */
    private fun shownCode(fragment: LoginFragment) = fragment.codeViewsLazy.value.joinToString("") { it.text }

    /** Moves the clock a second at a time (polling, countdown) while IO calls finish, until [done]. */
    private fun advanceUntil(done: () -> Boolean) = TestBackend.idleUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        done()
    }

    private fun logIn(user: String): LoginFragment {
        val fragment = openLogin()
        assertTrue(TestBackend.idleUntil { shownCode(fragment).length == 6 })
        assertTrue(fragment.binding.textLinkDescription.text.contains(TestBackend.server.baseUrl()))
        assertTrue(TestBackend.server.approve(shownCode(fragment), user))
        assertTrue(advanceUntil { runBlocking { fragment.requireContext().getUser(moshi) } != null })
        return fragment
    }

    @Test
    fun approvedCodeStoresTheUserAndLeadsToTheSuccessDialog() {
        val fragment = logIn("login-screen-user")
        val context = fragment.requireContext()
        assertEquals("login-screen-user", runBlocking { context.getUser(moshi) }!!.name)
        assertTrue(runBlocking { context.getTokens(moshi) }!!.access!!.token!!.isNotBlank())
        assertTrue(advanceUntil { host.navController.currentDestination?.id == R.id.loginSuccessfulDialog })
    }

    @Test
    fun expiredCodeIsRenewed() {
        TestBackend.server.setLoginCodeTtlMillis(200)
        try {
            val fragment = openLogin()
            assertTrue(TestBackend.idleUntil { shownCode(fragment).length == 6 })
            val first = shownCode(fragment)
            Thread.sleep(300)
            assertFalse("the server let the code expire", TestBackend.server.approve(first, "login-expired-user"))
            TestBackend.server.setLoginCodeTtlMillis(300_000)
            // After the code's 300 seconds the screen asks for a new one and shows it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(300))
            assertTrue(TestBackend.idleUntil { shownCode(fragment).length == 6 && shownCode(fragment) != first })
            assertEquals(300, fragment.viewModelLazy.value.remainingSeconds)
        } finally {
            TestBackend.server.setLoginCodeTtlMillis(300_000)
        }
    }

    @Test
    fun logoutRevokesTheSignInAndClearsTheStoredUser() {
        val context = logIn("login-logout-user").requireContext()
        // The login's own way on (the success dialog) comes first; the profile dialog opens after it.
        assertTrue(advanceUntil { host.navController.currentDestination?.id == R.id.loginSuccessfulDialog })
        val refreshToken = runBlocking { context.getTokens(moshi) }!!.refresh!!.token!!
        host.navController.navigate(R.id.profileFragment)
        TestBackend.idleUntil { host.childFragmentManager.fragments.any { it is ProfileFragment && it.isResumed } }
        val profile = host.childFragmentManager.fragments.first { it is ProfileFragment } as ProfileFragment
        profile.binding.thirdButton.performClick()

        assertTrue(TestBackend.idleUntil { runBlocking { context.getUser(moshi) == null && context.getTokens(moshi) == null } })
        // The server refuses the revoked refresh token (an answer without a result).
        val refused = OkHttpClient().newCall(Request.Builder().url(TestBackend.server.baseUrl() + EndpointKeys.refreshPath())
            .post("{\"refresh_token\":\"$refreshToken\"}".toRequestBody("application/json".toMediaType())).build())
            .execute().use { it.body!!.string() }
        assertTrue(refused, refused.contains("\"result\":null") || !refused.contains("\"result\""))
    }
}
