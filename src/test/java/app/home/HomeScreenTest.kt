package app.home

import android.animation.ValueAnimator
import android.os.Looper
import android.view.View
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.TestBackend
import app.ads.skip.ImageAdDialogFragment
import app.prefs.dataStore
import app.prefs.lastCheckTimeKey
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Home through MainActivity against the stub server: the rows, a movie's detail, the lost connection, the start-up ad, the user after login. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["local", "app.home"])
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

    private fun openHome(): Pair<NavHostFragment, HomeFragment> {
        assertTrue(TestBackend.awaitBootstrap())
        // Animations end at once: the start-up ad's countdown animation would otherwise run the clock on through each idle.
        ValueAnimator::class.java.getMethod("setDurationScale", Float::class.javaPrimitiveType).invoke(null, 0f)
        val controller = Robolectric.buildActivity(MainActivity::class.java)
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

    /** Runs last (by name): the login stays stored. */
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
    }
}
