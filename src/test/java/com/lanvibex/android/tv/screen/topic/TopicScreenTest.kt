package com.lanvibex.android.tv.screen.topic

import android.view.KeyEvent
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.TestBackend
import app.di.AppComponent
import app.di.GoToTopicDirections
import app.home.section.HomeRepository
import app.home.section.HomeStructureLoader
import app.topic.TopicMovieAdapter
import com.lanvibex.android.common.MovieType
import com.lanvibex.android.common.OrderType
import com.lanvibex.android.common.SubtitleType
import com.lanvibex.android.domain.model.Movie
import com.lanvibex.android.tv.R
import com.lanvibex.android.tv.RoApp
import com.lanvibex.android.tv.screen.genre.GenresFragment
import com.lanvibex.android.tv.screen.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Genres, the topic grid with its filter groups, and paging, against the stub server's catalogue. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi", instrumentedPackages = ["local", "com.lanvibex.android.tv.screen.topic"])
class TopicScreenTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestBackend.server
        }
    }

    private lateinit var host: NavHostFragment

    @Before
    fun start() {
        TestBackend.tvScreen()
        assertTrue(TestBackend.awaitBootstrap())
        // The common data in Room, as the splash leaves it.
        val component = ApplicationProvider.getApplicationContext<RoApp>().generatedComponent() as AppComponent
        runBlocking { HomeStructureLoader(component.provider19.get() as HomeRepository, false).invoke() }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The splash leaves for home (or update) first, so that it does not land on top of these screens.
        TestBackend.idleUntil { host.navController.currentDestination?.id != R.id.splashFragment }
    }

    private fun current() = host.childFragmentManager.primaryNavigationFragment

    private fun openTopic(): TopicFragment {
        host.navController.navigate(GoToTopicDirections("All", MovieType.NONE, OrderType.NONE, SubtitleType.NONE, null, null))
        assertTrue(TestBackend.idleUntil { current() is TopicFragment })
        return current() as TopicFragment
    }

    private fun titles(topic: TopicFragment) =
        (topic.movieAdapter.value as TopicMovieAdapter).currentList.map { it as Movie }.filter { !it.isFlagged }.map { it.name }

    @Test
    fun genreOpensGridOfItsMovies() {
        host.navController.navigate(R.id.GoToGenres)
        assertTrue(TestBackend.idleUntil { (current() as? GenresFragment)?.genreAdapter?.value?.itemCount == 5 })
        val genres = current() as GenresFragment
        // The first key gives Drama, the first genre, the focus; CENTER opens its grid.
        assertTrue(TestBackend.idleUntil { genres.requireBinding().listView.childCount == 5 })
        TestBackend.press(KeyEvent.KEYCODE_DPAD_DOWN)
        assertEquals("Drama", (TestBackend.focused() as android.widget.TextView).text.toString())
        TestBackend.press(KeyEvent.KEYCODE_DPAD_CENTER)

        assertTrue(TestBackend.idleUntil { (current() as? TopicFragment)?.let { titles(it).size == 5 } == true })
        val topic = current() as TopicFragment
        assertEquals(setOf("Harbour Lights", "Glass River", "Salt and Stone", "Winter Ledger", "Tidewater"), titles(topic).toSet())
        assertEquals(7, (topic.binding.movieList.layoutManager as androidx.recyclerview.widget.GridLayoutManager).spanCount)
    }

    @Test
    fun filterOptionNarrowsGrid() {
        val topic = openTopic()
        assertTrue(TestBackend.idleUntil { titles(topic).size >= 10 && topic.binding.movieList.hasFocus() })
        // UP from the grid: the order row, the year row, then the region row, whose All is at its
        // start; RIGHT reaches North (m1, m3, m9 and s1 in the stubs data), which CENTER applies.
        TestBackend.press(KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_UP)
        repeat(3) { TestBackend.press(KeyEvent.KEYCODE_DPAD_LEFT) }
        TestBackend.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        assertEquals("North", ((TestBackend.focused() as android.view.ViewGroup).getChildAt(0) as android.widget.TextView).text.toString())
        TestBackend.press(KeyEvent.KEYCODE_DPAD_CENTER)

        assertTrue(TestBackend.idleUntil { titles(topic).size == 4 })
        assertEquals(setOf("Harbour Lights", "Glass River", "Morning Orchard", "Tidewater"), titles(topic).toSet())
    }

    @Test
    fun scrollingLoadsNextPage() {
        TestBackend.server.setPageSize(4)
        try {
            val topic = openTopic()
            assertTrue(TestBackend.idleUntil { titles(topic).size >= 4 })
            // The grid takes the focus once the first page is in, which already asks for the next.
            TestBackend.idleUntil { titles(topic).size >= 8 && topic.binding.movieList.hasFocus() }
            val loaded = titles(topic).size
            // DOWN moves the focus to the second row, near the end of what is loaded.
            TestBackend.press(KeyEvent.KEYCODE_DPAD_DOWN)
            assertEquals(7, topic.binding.movieList.getChildAdapterPosition(topic.binding.movieList.focusedChild))
            assertTrue(TestBackend.idleUntil { titles(topic).size == loaded + 4 })
        } finally {
            TestBackend.server.setPageSize(10)
        }
    }
}
