package app.home

import android.animation.ValueAnimator
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.TestBackend
import app.account.remote.scheduleContinueWatch
import app.ads.skip.ImageAdDialogFragment
import app.movie.model.RowContinue
import app.prefs.dataStore
import app.prefs.lastCheckTimeKey
import app.prefs.timestampKey
import app.tv.home.ItemRowHolder
import app.tv.home.MovieCardHolder
import app.tv.startup.CheckDailyVersionCoroutine
import com.lanvibex.android.domain.model.Movie
import com.lanvibex.android.tv.R
import com.lanvibex.android.tv.screen.home.HomeFragment
import com.lanvibex.android.tv.screen.login.LoginFragment
import com.lanvibex.android.tv.screen.main.MainActivity
import com.lanvibex.android.tv.screen.splash.SplashFragment
import com.lanvibex.android.tv.screen.successful_login.LoginSuccessfulDialog
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.runners.MethodSorters
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Home through MainActivity against the stub server: the rows and the entries by the remote's keys, a movie's detail, its trailer, the lost connection, the start-up ad, the user after login. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi", instrumentedPackages = ["local", "app.home"])
// The lost-connection case runs before a movie is focused: the focused movie's trailer and
// backdrop work goes on in the background and would meet its broken base URL.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class HomeScreenTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            TestBackend.server
        }
    }

    /**
     * Screens of other areas that are not built yet open as empty fragments, so the graph can still reach them.
     * The splash is one too: home is opened directly, and the splash's own check would fill the home cache first.
     */
    private class OtherScreens : FragmentFactory() {
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
            try {
                if (className == SplashFragment::class.java.name) Fragment() else super.instantiate(classLoader, className)
            } catch (e: Fragment.InstantiationException) {
                Fragment()
            }
    }

    private var controller: ActivityController<MainActivity>? = null

    /** Closes the screen, so that nothing of it (its start-up ads, its trailer) runs on into the sandbox's later tests. */
    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
    }

    private fun openHome(): Pair<NavHostFragment, HomeFragment> {
        assertTrue(TestBackend.awaitBootstrap())
        TestBackend.tvScreen()
        // Animations end at once: the start-up ad's countdown animation would otherwise run the clock on through each idle.
        ValueAnimator::class.java.getMethod("setDurationScale", Float::class.javaPrimitiveType).invoke(null, 0f)
        val controller = Robolectric.buildActivity(MainActivity::class.java).also { this.controller = it }
        controller.get().supportFragmentManager.fragmentFactory = OtherScreens()
        val activity = controller.setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.childFragmentManager.fragmentFactory = OtherScreens()
        if (host.navController.currentDestination?.id != R.id.homeFragment) {
            host.navController.navigate(R.id.homeFragment)
        }
        TestBackend.idleUntil { host.childFragmentManager.primaryNavigationFragment is HomeFragment }
        return host to host.childFragmentManager.primaryNavigationFragment as HomeFragment
    }

    private fun movieCard(home: HomeFragment): MovieCardHolder? {
        val rows = home.binding.castList
        for (i in 0 until rows.childCount) {
            val row = rows.getChildViewHolder(rows.getChildAt(i)) as? ItemRowHolder ?: continue
            val cards: RecyclerView = row.recyclerView
            for (j in 0 until cards.childCount) {
                val card = cards.getChildViewHolder(cards.getChildAt(j)) as? MovieCardHolder
                if (card?.item is Movie) return card
            }
        }
        return null
    }

    /** Closes a start-up ad that has come up over the screen, with CENTER as a user does. */
    private fun closeStartUpAd(home: HomeFragment) {
        val manager = home.requireActivity().supportFragmentManager
        repeat(2) {
            if ((manager.findFragmentByTag(ImageAdDialogFragment.TAG) as? ImageAdDialogFragment)?.isResumed == true) {
                TestBackend.press(KeyEvent.KEYCODE_DPAD_CENTER)
            }
        }
    }

    /** Presses keys as a user does: the TV's clock runs on a little after each, and a start-up ad that comes up is closed first. */
    private fun press(home: HomeFragment, vararg keys: Int) = keys.forEach {
        closeStartUpAd(home)
        TestBackend.press(it)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        closeStartUpAd(home)
    }

    /** The focused card's row and its place in that row. */
    private fun focusedCard(home: HomeFragment): Pair<Int, Int>? {
        val card = TestBackend.focused() ?: return null
        val row = home.binding.castList.findContainingViewHolder(card) as? ItemRowHolder ?: return null
        return row.bindingAdapterPosition to row.recyclerView.getChildAdapterPosition(card)
    }

    @Test
    fun rowsFromTheServerAndCentreOpensMovieDetail() {
        val (host, home) = openHome()
        assertTrue("no home rows", TestBackend.idleUntil { home.homeAdapter.itemCount > 0 && movieCard(home) != null })
        val card = movieCard(home)!!
        val movie = card.item as Movie
        card.itemView.performClick()
        TestBackend.idleUntil { host.navController.currentDestination?.id == R.id.movieDetailFragment }
        assertEquals(R.id.movieDetailFragment, host.navController.currentDestination?.id)
        val args = host.navController.currentBackStackEntry!!.arguments!!
        @Suppress("DEPRECATION")
        assertEquals(movie.id, (args.getParcelable<Movie>("movie"))!!.id)
    }

    @Test
    fun lostConnectionShowsThePanelWithRetry() {
        assertTrue(TestBackend.awaitBootstrap())
        val base = local.RemoteBootstrap::class.java.getDeclaredField("base").apply { isAccessible = true }
        val serverBase = base.get(null)
        val home: HomeFragment
        try {
            // Nothing listens on port 1: home's first fetch of the home data can't reach the server
            // (a retry while the first load is still on its way would find that load's cache).
            base.set(null, "http://127.0.0.1:1/")
            home = openHome().second
            assertTrue("no lost-connection panel", TestBackend.idleUntil { home.binding.actionLayout.visibility == View.VISIBLE })
            assertEquals(home.getString(R.string.lost_connection_title), home.binding.titleText.text.toString())
        } finally {
            base.set(null, serverBase)
        }
        home.binding.root.findViewById<View>(R.id.ro_button_8).performClick()
        assertTrue("panel still shown", TestBackend.idleUntil { home.binding.actionLayout.visibility == View.GONE })

        // Home's refresh as it comes back from another screen, with the cache saved over ten minutes
        // ago, meets the lost server too; Retry reloads it once the server answers again.
        val host = home.parentFragment as NavHostFragment
        host.navController.navigate(R.id.GoToSearch)
        TestBackend.idleUntil { !home.isResumed }
        runBlocking { home.requireContext().dataStore.edit { it[timestampKey] = System.currentTimeMillis() - Duration.ofMinutes(11).toMillis() } }
        try {
            base.set(null, "http://127.0.0.1:1/")
            host.navController.popBackStack()
            assertTrue("no panel on coming back", TestBackend.idleUntil { home.binding.actionLayout.visibility == View.VISIBLE })
        } finally {
            base.set(null, serverBase)
        }
        home.binding.root.findViewById<View>(R.id.ro_button_8).performClick()
        assertTrue("panel still shown after retry", TestBackend.idleUntil { home.binding.actionLayout.visibility == View.GONE })
    }

    @Test
    fun movieFocusShowsItsDetails() {
        val (_, home) = openHome()
        assertTrue("no home rows", TestBackend.idleUntil { movieCard(home) != null })
        val card = movieCard(home)!!
        val movie = card.item as Movie
        card.itemView.requestFocus()
        // The details panel's title is the binding's seasonText (MovieDetailsBinder's textTitle).
        // The details follow the focus after half a second (DelayedMovieUpdate).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertTrue("no details", TestBackend.idleUntil { home.binding.seasonText.text.toString() == movie.name })
    }

    @Test
    fun keysRunAlongARowAndBetweenRows() {
        val (_, home) = openHome()
        assertTrue("no home rows", TestBackend.idleUntil { movieCard(home) != null })
        closeStartUpAd(home)
        // Home's first focus is the first row's first card.
        assertEquals(0 to 0, focusedCard(home))
        press(home, KeyEvent.KEYCODE_DPAD_RIGHT)
        assertEquals(0 to 1, focusedCard(home))
        press(home, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN)
        assertEquals(3, focusedCard(home)?.first)
        press(home, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_UP)
        assertEquals(0, focusedCard(home)?.first)
        // The first row, hidden as it attached again above the selection, shows again once selected.
        assertEquals(1f, home.binding.castList.findViewHolderForAdapterPosition(0)!!.itemView.alpha)
    }

    @Test
    fun upFromTheRowsReachesTheEntriesWhichOpenTheirScreens() {
        val (host, home) = openHome()
        assertTrue("no home rows", TestBackend.idleUntil { movieCard(home) != null })
        closeStartUpAd(home)
        val entries = listOf(R.id.close_button to R.id.searchFragment, R.id.trailer_button to R.id.genresFragment,
            R.id.fullscreen_button to R.id.settingsFragment, R.id.rate_button to R.id.loginFragment)
        // From the first row, UP reaches Watch or Details, then the entries; LEFT runs to the first (search).
        press(home, KeyEvent.KEYCODE_DPAD_UP)
        assertTrue(TestBackend.focused()?.id in listOf(R.id.download_button, R.id.play_button))
        press(home, KeyEvent.KEYCODE_DPAD_UP)
        assertTrue(TestBackend.focused()?.id in entries.map { it.first })
        press(home, KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_LEFT)
        for ((i, entry) in entries.withIndex()) {
            if (i > 0) press(home, KeyEvent.KEYCODE_DPAD_RIGHT)
            assertEquals(entry.first, TestBackend.focused()?.id)
            assertTrue(TestBackend.focused()!!.width > 0)
            press(home, KeyEvent.KEYCODE_DPAD_CENTER)
            assertTrue("not opened: $i", TestBackend.idleUntil { host.navController.currentDestination?.id == entry.second })
            host.navController.popBackStack()
            // Back on home, the entry has the focus again.
            assertTrue(TestBackend.idleUntil { home.isResumed && TestBackend.focused()?.id == entry.first })
        }
    }

    @Test
    fun trailerPlaysOnceFocusRestsOnAMovie() {
        val (_, home) = openHome()
        assertTrue("no home rows", TestBackend.idleUntil { movieCard(home) != null })
        movieCard(home)!!.itemView.requestFocus()
        // Half a second for the details, the HLS playlist and its segments from the server, READY, and
        // half a second more: the clock moves on while the loads land.
        assertTrue("no trailer", TestBackend.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            home.binding.trailerPlayer.isShown && home.binding.trailerPlayer.width > 0
        })
        assertEquals(View.INVISIBLE, home.binding.posterImage.visibility)
    }

    /** Runs MainViewModel's daily version check again (the splash's own check has just run). */
    private fun checkVersionAgain(home: HomeFragment) {
        runBlocking { home.requireContext().dataStore.edit { it.remove(lastCheckTimeKey) } }
        home.mainViewModel.launchWithBlock(false) { CheckDailyVersionCoroutine(home.mainViewModel).run() }
    }

    @Test
    fun newerVersionOnTheServerShowsTheMessageOrTheUpdate() {
        val (host, home) = openHome()
        val server = TestBackend.server
        try {
            server.setClientVersion(14)
            server.setLatestVersion(100, "9.9.9")
            checkVersionAgain(home)
            val message = home.getString(R.string.home_new_version_message)
            assertTrue("no version message", TestBackend.idleUntil { ShadowToast.getTextOfLatestToast() == message })
            // Below the server's minimum version the update is forced: home opens the update screen.
            server.setMinimumVersion(100)
            checkVersionAgain(home)
            assertTrue("no update screen", TestBackend.idleUntil { host.navController.currentDestination?.id == R.id.updateFragment })
        } finally {
            server.setClientVersion(null)
            server.setLatestVersion(14, "1.0.0")
            server.setMinimumVersion(1)
        }
    }

    @Test
    fun startUpAdShowsItsCountdownThenCanBeSkipped() {
        val (_, home) = openHome()
        val manager = home.requireActivity().supportFragmentManager
        assertTrue("no start-up ad", TestBackend.idleUntil { (manager.findFragmentByTag(ImageAdDialogFragment.TAG) as? ImageAdDialogFragment)?.isResumed == true })
        val ad = manager.findFragmentByTag(ImageAdDialogFragment.TAG) as ImageAdDialogFragment
        // The stub's first ad may be skipped after a second: until then its countdown shows, not the skip button.
        assertEquals(View.VISIBLE, ad.binding.groupCountdown.visibility)
        assertEquals(View.GONE, ad.binding.buttonSkip.visibility)
        assertEquals("1", ad.binding.remainingText.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue("no skip button", TestBackend.idleUntil { ad.binding.buttonSkip.visibility == View.VISIBLE })
        assertEquals(View.GONE, ad.binding.groupCountdown.visibility)
        ad.binding.buttonSkip.performClick()
        assertTrue("ad still shown", TestBackend.idleUntil { !ad.isAdded })
    }

    /** Runs after the others but the continue-watching test (by name): the login stays stored. */
    @Test
    fun userGroupShownOnHomeAfterLogin() {
        val (host, home) = openHome()
        home.binding.rateButton.performClick()
        assertTrue(TestBackend.idleUntil { host.childFragmentManager.primaryNavigationFragment is LoginFragment })
        val login = host.childFragmentManager.primaryNavigationFragment as LoginFragment
        val code = { login.codeViewsLazy.value.joinToString("") { it.text } }
        assertTrue(TestBackend.idleUntil { code().length == 6 })
        assertTrue(TestBackend.server.approve(code(), "home-user"))
        // The login checks the code every 5 seconds: the clock moves a second at a time.
        assertTrue(TestBackend.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            host.navController.currentDestination?.id == R.id.loginSuccessfulDialog
        })
        (host.childFragmentManager.fragments.first { it is LoginSuccessfulDialog } as LoginSuccessfulDialog).binding.actionButton.performClick()
        assertTrue("no user on home", TestBackend.idleUntil {
            home.isResumed && home.binding.infoGroup.visibility == View.VISIBLE && home.binding.rateButton.visibility == View.GONE
        })
        // The avatar has the login entry's place: RIGHT from settings reaches it, CENTER opens the profile.
        closeStartUpAd(home)
        home.binding.fullscreenButton.requestFocus()
        press(home, KeyEvent.KEYCODE_DPAD_RIGHT)
        assertEquals(home.binding.avatarImage, TestBackend.focused())
        assertTrue(home.binding.avatarImage.width > 0)
        press(home, KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue("no profile", TestBackend.idleUntil { host.navController.currentDestination?.id == R.id.profileFragment })
    }

    /** Runs last (by name), its login staying stored: home asks for the user's continue-watching list each time it comes back. */
    @Test
    fun watchedTitlesFillTheContinueRowWhenHomeComesBack() {
        val repository = TestBackend.logIn("home-continue-user")
        val (host, home) = openHome()
        assertTrue(TestBackend.idleUntil { home.homeAdapter.itemCount > 0 })
        fun watchThenComeBack(episodeId: String, titles: List<String>) {
            runBlocking { repository.scheduleContinueWatch(episodeId, 33, 60) }
            host.navController.navigate(R.id.GoToSearch)
            TestBackend.idleUntil { !home.isResumed }
            host.navController.popBackStack()
            assertTrue("continue row not $titles", TestBackend.idleUntil {
                val row = home.viewModel.homeState.value.filterIsInstance<RowContinue>().singleOrNull()
                row?.title == "Continue watching" && row.items.map { (it as Movie).name } == titles
            })
        }
        watchThenComeBack("e-m10", listOf("Far Signal"))
        watchThenComeBack("s1-s1-e2", listOf("Tidewater", "Far Signal"))
    }
}
