/*
 * Robolectric tests in a sandbox of their own, against TestBackend. Each test pulls
 * MovieDetailViewModel from the app's generated component, through ProviderSet's map of view model
 * providers. It then calls one method and waits with TestBackend.idleUntil for the state it
 * expects. One test loads a series and checks its seasons and episodes; the other asks for a
 * favourite with no user logged in.
 */
package app.movie.detail

import androidx.lifecycle.ViewModel
import androidx.test.core.app.ApplicationProvider
import app.TestBackend
import app.di.AppComponent
import app.di.ProviderSet
import app.di.ServiceModule
import app.movie.model.Episode
import app.movie.model.ItemMovieDetail
import app.movie.model.ItemType
import com.lanvibex.android.common.MovieType
import com.lanvibex.android.domain.model.Movie
import com.lanvibex.android.tv.RoApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The movie detail's loading and its login check, against the stub server. A view-model test, in a
 * sandbox of its own (the extra instrumented package): in the screens' shared sandbox it made the
 * player screen's test run out of time.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["local", "app.movie.detail"])
class MovieDetailViewModelTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            // Reads TestBackend.server once before the tests, so its start-up happens first.
            TestBackend.server
        }
    }

    /**
     * Takes the view model from the app's own provider map, so it gets the same dependencies the
     * app injects; each call builds a new instance.
     */
    private fun viewModel(): MovieDetailViewModel {
        assertTrue(TestBackend.awaitBootstrap())
        val component = ApplicationProvider.getApplicationContext<RoApp>().generatedComponent() as AppComponent
        val map: Map<Class<*>, javax.inject.Provider<ViewModel>> = ProviderSet(component, ServiceModule(component)).hiltViewModelMap
        // The !! fails if MovieDetailViewModel has no provider in the map.
        return map[MovieDetailViewModel::class.java]!!.get() as MovieDetailViewModel
    }

    @Test
    fun seriesDetailListsItsSeasonAndEpisodes() {
        val viewModel = viewModel()
        viewModel.loadMovieDetail(Movie(id = "s1", name = "Tidewater", type = MovieType.TV_SERIES))
        // loadMovieDetail works in the background; the wait ends once any episode item shows, or
        // the assertion fails on timeout.
        assertTrue(TestBackend.idleUntil { viewModel.itemsState.value.any { (it as ItemMovieDetail).type == ItemType.EPISODE } })
        assertEquals("s1", viewModel.movieState.value.id)
        // The series is expected to list seasons 1 and 2.
        assertEquals(listOf(1, 2), viewModel.episodeList!!.map { it.seasonNumber!!.toInt() })
        val episodes = viewModel.currentEpisode!!.episodes as List<Episode>
        // The current season, which is set once loading is done, holds episodes 1 to 3.
        assertEquals(listOf(1f, 2f, 3f), episodes.map { it.episodeNumber })
    }

    @Test
    fun favouriteWhileLoggedOutAsksToLogIn() {
        val viewModel = viewModel()
        // Nothing in this test logs in, so the view model has no user and must raise the login
        // request.
        viewModel.updateFavoriteIfHasLogin()
        assertTrue(TestBackend.idleUntil { viewModel.eventState.value.value == PendingAction.REQUIRE_LOGIN })
    }
}
