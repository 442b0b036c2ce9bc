package com.lanvibex.android.tv.screen.movie_detail

import android.os.Build
import android.view.KeyEvent.KEYCODE_DPAD_CENTER
import android.view.KeyEvent.KEYCODE_DPAD_DOWN
import android.view.KeyEvent.KEYCODE_DPAD_RIGHT
import android.view.View
import app.TestBackend
import app.di.GoToMovieDetailDirections
import app.dialog.ConfirmDialog
import app.movie.detail.SeasonPanelViewHolder
import app.movie.model.Episode
import app.movie.model.Season
import app.movie.model.PlayerArgs
import com.lanvibex.android.common.MovieType
import com.lanvibex.android.domain.model.Movie
import com.lanvibex.android.tv.R
import com.lanvibex.android.tv.screen.main.MainActivity
import com.lanvibex.android.tv.screen.player.PlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * A series' and a film's detail from the stub server, used by the remote: Play has the focus and
 * plays, a season and an episode chosen by keys play that episode, the rows' entries take the
 * focus in turn, favourite asks to log in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["local"], qualifiers = "w960dp-h540dp-land-television-mdpi")
class MovieDetailScreenTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestBackend.server
        }
    }

    /** A TV screen for the remote, its views measured with real text (native graphics). */
    @Before
    fun remote() {
        TestBackend.tvScreen()
    }

    /** Opens the detail as a home card does: the card's movie carries its labels (here its subtitle). */
    private fun open(movie: Movie): Pair<ActivityController<MainActivity>, MovieDetailFragment> {
        val (controller, host) = TestBackend.mainActivityWithOnly(MovieDetailFragment::class.java)
        host.navController.navigate(GoToMovieDetailDirections(movie))
        fun screen() = host.childFragmentManager.primaryNavigationFragment as? MovieDetailFragment
        assertTrue(TestBackend.idleUntil { screen()?.viewModel?.movieFlow?.value?.id == movie.id && screen()!!.contentAdapter.value.itemCount > 1 })
        return controller to screen()!!
    }

    private fun startedPlayerArgs(controller: ActivityController<MainActivity>): PlayerArgs {
        val intent = shadowOf(controller.get()).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, intent.component!!.className)
        @Suppress("DEPRECATION")
        return if (Build.VERSION.SDK_INT >= 33) intent.getParcelableExtra("EXTRA_PLAYER", PlayerArgs::class.java)!!
        else intent.getParcelableExtra("EXTRA_PLAYER")!!
    }

    /** The focused view, which the remote can only reach with a size of its own. */
    private fun focused(): View = TestBackend.focused()!!.also { assertTrue(it.width > 0 && it.height > 0) }

    @Test
    fun seriesPlaysAndPlaysTheSeasonAndEpisodeChosenByKeys() {
        val (controller, fragment) = open(Movie(id = "s1", name = "Tidewater", type = MovieType.TV_SERIES, updatedAt = "SUB"))
        assertTrue(TestBackend.idleUntil { TestBackend.focused() == fragment.binding.downloadButton })
        assertEquals("Tidewater", fragment.binding.titleText.text.toString())

        // Play starts the player for the series at its first (or saved) episode.
        TestBackend.press(KEYCODE_DPAD_CENTER)
        val play = startedPlayerArgs(controller)
        assertEquals("s1", play.movieId)
        assertEquals(MovieType.TV_SERIES, play.movieType)
        assertNull(play.episodeId)

        // Down to the season button, which opens the season list; the second season shows its
        // episodes, and the second of them plays.
        fun panel() = fragment.binding.castList.findViewHolderForAdapterPosition(0) as SeasonPanelViewHolder
        TestBackend.press(KEYCODE_DPAD_DOWN)
        assertSame(panel().binding.button, focused())
        TestBackend.press(KEYCODE_DPAD_CENTER)
        assertSame(fragment.binding.relatedList, focused().parent)
        TestBackend.press(KEYCODE_DPAD_DOWN, KEYCODE_DPAD_CENTER)
        assertTrue(TestBackend.idleUntil { panel().selectedSeason?.seasonNumber == 2f && panel().binding.recyclerTwo.hasFocus() })
        val first = focused()
        TestBackend.press(KEYCODE_DPAD_RIGHT)
        assertNotSame(first, focused())
        val episodes = panel().binding.recyclerTwo
        assertSame(episodes, focused().parent)
        val episode = panel().selectorAdapter.currentList[episodes.getChildAdapterPosition(focused())] as Episode
        TestBackend.press(KEYCODE_DPAD_CENTER)
        val chosen = startedPlayerArgs(controller)
        assertEquals(episode.id, chosen.episodeId)
        assertEquals(episode.episodeNumber, chosen.episodeNumber)
        assertEquals(2f, chosen.seasonNumber)

        // A season with no episodes yet shows an empty episode list.
        fragment.onSeasonClick(Season("s1-s3", "s1", "Season 3", "", "", 0, 3f, emptyList<Episode>(), ArrayList<Any>()))
        assertTrue(TestBackend.idleUntil { panel().selectedSeason?.seasonNumber == 3f })
        assertEquals(0, panel().selectorAdapter.itemCount)
        controller.pause().stop().destroy()
    }

    @Test
    fun filmPlaysAndItsCastAndRelatedRowsTakeTheFocusInTurn() {
        val (controller, fragment) = open(Movie(id = "m10", name = "Far Signal", type = MovieType.MOVIE, updatedAt = "SUB", countries = listOf("g3", "g4")))
        assertTrue(TestBackend.idleUntil { TestBackend.focused() == fragment.binding.downloadButton })
        TestBackend.press(KEYCODE_DPAD_CENTER)
        assertEquals("m10", startedPlayerArgs(controller).movieId)

        // Down into the cast row, along its three people, then down into the related row.
        TestBackend.press(KEYCODE_DPAD_DOWN)
        val cast = focused().parent as View
        val people = mutableSetOf(focused())
        TestBackend.press(KEYCODE_DPAD_RIGHT)
        people += focused()
        TestBackend.press(KEYCODE_DPAD_RIGHT)
        people += focused()
        assertEquals(3, people.size)
        assertTrue(people.all { it.parent == cast })
        TestBackend.press(KEYCODE_DPAD_DOWN)
        assertNotSame(cast, focused().parent)
        assertTrue(focused().parent.parent.parent == fragment.binding.castList)
        controller.pause().stop().destroy()
    }

    @Test
    fun favouriteWhileLoggedOutAsksToLogIn() {
        val (controller, fragment) = open(Movie(id = "s1", name = "Tidewater", type = MovieType.TV_SERIES, updatedAt = "SUB"))
        assertTrue(TestBackend.idleUntil { TestBackend.focused() == fragment.binding.downloadButton })
        TestBackend.press(KEYCODE_DPAD_RIGHT)
        assertSame(fragment.binding.shareButton, focused())
        TestBackend.press(KEYCODE_DPAD_CENTER)
        assertTrue(TestBackend.idleUntil { (ShadowDialog.getLatestDialog() as? ConfirmDialog)?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog() as ConfirmDialog
        assertEquals(fragment.getString(R.string.return_login), (focused() as android.widget.TextView).text.toString())
        dialog.dismiss()
        controller.pause().stop().destroy()
    }
}
