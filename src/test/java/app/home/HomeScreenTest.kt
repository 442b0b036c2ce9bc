package app.home

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.TestBackend
import app.tv.home.ItemRowHolder
import app.tv.home.MovieCardHolder
import com.lanvibex.android.domain.model.Movie
import com.lanvibex.android.tv.R
import com.lanvibex.android.tv.screen.home.HomeFragment
import com.lanvibex.android.tv.screen.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Home through MainActivity against the stub server: the rows, a movie's detail, the lost connection. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["local"])
class HomeScreenTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            TestBackend.server
        }
    }

    /** Screens of other areas that are not built yet open as empty fragments, so the graph can still reach them. */
    private class OtherScreens : FragmentFactory() {
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
            try {
                super.instantiate(classLoader, className)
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
}
