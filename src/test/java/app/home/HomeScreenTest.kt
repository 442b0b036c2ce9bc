package app.home

import android.os.Looper
import android.view.View
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.TestBackend
import app.prefs.dataStore
import app.prefs.lastCheckTimeKey
import app.tv.home.ItemRowHolder
import app.tv.home.MovieCardHolder
import app.tv.startup.CheckDailyVersionCoroutine
import com.lanvibex.android.domain.model.Movie
import com.lanvibex.android.tv.R
import com.lanvibex.android.tv.screen.home.HomeFragment
import com.lanvibex.android.tv.screen.main.MainActivity
import com.lanvibex.android.tv.screen.splash.SplashFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Home through MainActivity against the stub server: the rows, a movie's detail, the lost connection. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["local", "app.home"])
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
        val (_, home) = openHome()
        val base = local.RemoteBootstrap::class.java.getDeclaredField("base").apply { isAccessible = true }
        val serverBase = base.get(null)
        val panel = home.binding.actionLayout
        try {
            // Nothing listens on port 1: the retry's fetch of the home data can't reach the server.
            base.set(null, "http://127.0.0.1:1/")
            home.binding.root.findViewById<View>(R.id.ro_button_8).performClick()
            assertTrue("no lost-connection panel", TestBackend.idleUntil { panel.visibility == View.VISIBLE })
            assertEquals(home.getString(R.string.lost_connection_title), home.binding.titleText.text.toString())
        } finally {
            base.set(null, serverBase)
        }
        home.binding.root.findViewById<View>(R.id.ro_button_8).performClick()
        assertTrue("panel still shown", TestBackend.idleUntil { panel.visibility == View.GONE })
    }

    @Test
    fun focusOnAMovieShowsItsDetails() {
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
            server.setLatestVersion(100, "1.0.0")
            server.setMinimumVersion(1)
        }
    }
}
