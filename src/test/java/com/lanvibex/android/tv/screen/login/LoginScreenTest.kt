package com.lanvibex.android.tv.screen.login

import android.graphics.Rect
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.TestBackend
import app.endpoints.EndpointKeys
import app.prefs.getTokens
import app.prefs.getUser
import com.lanvibex.android.tv.R
import com.lanvibex.android.tv.screen.main.MainActivity
import com.lanvibex.android.tv.screen.profile.ProfileFragment
import com.lanvibex.android.tv.screen.successful_login.LoginSuccessfulDialog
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
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.android.controller.ActivityController
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Login by device code on the screen, its renewal, and logout from the profile dialog, against the stub server, by the remote's keys. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi", instrumentedPackages = ["local", "com.lanvibex.android.tv.screen.login"])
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

    /** A TV screen for the remote, its views measured with real text (native graphics). */
    @Before
    fun remote() {
        TestBackend.tvScreen()
    }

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

    private fun onScreen(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }
        .let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }

    /** Approves the shown code on the server, as the phone does, and waits until the screen has stored the user. */
    private fun approve(fragment: LoginFragment, user: String): LoginFragment {
        assertTrue(TestBackend.idleUntil { shownCode(fragment).length == 6 })
        assertTrue(fragment.binding.textLinkDescription.text.contains(TestBackend.server.baseUrl()))
        assertTrue(TestBackend.server.approve(shownCode(fragment), user))
        assertTrue(advanceUntil { runBlocking { fragment.requireContext().getUser(moshi) } != null })
        return fragment
    }

    private fun logIn(user: String) = approve(openLogin(), user)

    @Test
    fun approvedCodeStoresTheUserAndLeadsToTheSuccessDialog() {
        val fragment = openLogin()
        // The back button takes the focus; the QR picture, the link and the code lie apart, each with a size.
        assertTrue(TestBackend.idleUntil { shownCode(fragment).length == 6 && fragment.binding.imageQR.drawable != null })
        assertEquals(fragment.binding.backButton, TestBackend.focused())
        val shown = with(fragment.binding) { listOf(imageQR, textLinkDescription, layoutCode) }.map { onScreen(it) }
        shown.forEach { assertFalse(it.toString(), it.isEmpty) }
        shown.forEachIndexed { i, a -> shown.drop(i + 1).forEach { b -> assertFalse("$a $b", Rect.intersects(a, b)) } }

        approve(fragment, "login-screen-user")
        val context = fragment.requireContext()
        assertEquals("login-screen-user", runBlocking { context.getUser(moshi) }!!.name)
        assertTrue(runBlocking { context.getTokens(moshi) }!!.access!!.token!!.isNotBlank())
        assertTrue(advanceUntil { host.navController.currentDestination?.id == R.id.loginSuccessfulDialog })
        // The dialog shows its text, and its button, focused once laid out, closes it by CENTER.
        val dialog = host.childFragmentManager.fragments.first { it is LoginSuccessfulDialog } as LoginSuccessfulDialog
        assertTrue(TestBackend.idleUntil { TestBackend.focused() == dialog.binding.actionButton })
        assertTrue(dialog.binding.titleText.text.isNotBlank() && !onScreen(dialog.binding.titleText).isEmpty)
        assertTrue(dialog.binding.actionButton.text.isNotBlank() && !onScreen(dialog.binding.actionButton).isEmpty)
        TestBackend.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(TestBackend.idleUntil { host.navController.currentDestination?.id != R.id.loginSuccessfulDialog })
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
        val below = host.navController.currentDestination!!.id
        host.navController.navigate(R.id.profileFragment)
        TestBackend.idleUntil { host.childFragmentManager.fragments.any { it is ProfileFragment && it.isResumed } }
        val profile = host.childFragmentManager.fragments.first { it is ProfileFragment } as ProfileFragment
        // Four labelled buttons, the first focused; logout is the last, reached by DOWN and chosen by CENTER.
        with(profile.binding) { listOf(firstButton, secondButton, fourthButton, thirdButton) }.forEach {
            assertTrue(it.text.isNotBlank() && !onScreen(it).isEmpty)
        }
        assertTrue(TestBackend.idleUntil { TestBackend.focused() == profile.binding.firstButton })
        TestBackend.press(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN)
        assertEquals(profile.binding.thirdButton, TestBackend.focused())
        TestBackend.press(KeyEvent.KEYCODE_DPAD_CENTER)

        assertTrue(TestBackend.idleUntil { runBlocking { context.getUser(moshi) == null && context.getTokens(moshi) == null } })
        // The dialog is gone: the screen that opened it is back.
        assertEquals(below, host.navController.currentDestination!!.id)
        // The server refuses the revoked refresh token (an answer without a result).
        val refused = OkHttpClient().newCall(Request.Builder().url(TestBackend.server.baseUrl() + EndpointKeys.refreshPath())
            .post("{\"refresh_token\":\"$refreshToken\"}".toRequestBody("application/json".toMediaType())).build())
            .execute().use { it.body!!.string() }
        assertTrue(refused, refused.contains("\"result\":null") || !refused.contains("\"result\""))
    }
}
