package com.lanvibex.android.tv.screen.topic

import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.TestBackend
import app.di.AppComponent
import app.di.GoToTopicDirections
import app.home.section.HomeRepository
import app.home.section.HomeStructureLoader
import app.movie.model.FilterGroup
import app.topic.FilterGroupViewHolder
import app.topic.FilterOptionViewHolder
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
@Config(instrumentedPackages = ["local", "com.lanvibex.android.tv.screen.topic"])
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
        val drama = genres.genreAdapter.value.currentList.indexOfFirst { it.name == "Drama" }
        genres.requireBinding().listView.findViewHolderForAdapterPosition(drama)!!.itemView.performClick()

        assertTrue(TestBackend.idleUntil { (current() as? TopicFragment)?.let { titles(it).size == 5 } == true })
        val topic = current() as TopicFragment
        assertEquals(setOf("Harbour Lights", "Glass River", "Salt and Stone", "Winter Ledger", "Tidewater"), titles(topic).toSet())
        assertEquals(7, (topic.binding.movieList.layoutManager as androidx.recyclerview.widget.GridLayoutManager).spanCount)
    }

    @Test
    fun filterOptionNarrowsGrid() {
        val topic = openTopic()
        assertTrue(TestBackend.idleUntil { titles(topic).size >= 10 && topic.binding.tagList.childCount > 0 })
        val groups = (topic.tagAdapter.value as app.topic.FilterGroupAdapter).currentList.map { it as FilterGroup }
        val region = topic.binding.tagList.findViewHolderForAdapterPosition(groups.indexOfFirst { it.param == "country" }) as FilterGroupViewHolder
        assertTrue(TestBackend.idleUntil { region.binding.recyclerView.childCount == 5 })
        // Region: North (m1, m3, m9 and s1 in the stubs data).
        val north = region.binding.recyclerView.findViewHolderForAdapterPosition(1) as FilterOptionViewHolder
        north.binding.filterTab.performClick()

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
            TestBackend.idleUntil { titles(topic).size >= 8 }
            val loaded = titles(topic).size
            // Focus moves to the last loaded movie, near the end of the list.
            val list = topic.binding.movieList
            list.findViewHolderForAdapterPosition(loaded - 1)!!.itemView.requestFocus()
            assertTrue(TestBackend.idleUntil { titles(topic).size == loaded + 4 })
        } finally {
            TestBackend.server.setPageSize(10)
        }
    }
}
