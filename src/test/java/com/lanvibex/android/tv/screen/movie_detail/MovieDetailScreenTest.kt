package com.lanvibex.android.tv.screen.movie_detail

import android.os.Build
import app.TestBackend
import app.di.GoToMovieDetailDirections
import app.dialog.ConfirmDialog
import app.movie.detail.SeasonPanelViewHolder
import app.movie.model.Episode
import app.movie.model.PlayerArgs
import app.movie.model.Season
import com.lanvibex.android.common.MovieType
import com.lanvibex.android.domain.model.Movie
import com.lanvibex.android.tv.R
import com.lanvibex.android.tv.screen.main.MainActivity
import com.lanvibex.android.tv.screen.player.PlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A series' detail from the stub server: its seasons and episodes, Play and an episode open the player, favourite asks to log in. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["local"])
class MovieDetailScreenTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestBackend.server
        }
    }

    private fun open(): Pair<ActivityController<MainActivity>, MovieDetailFragment> {
        val (controller, host) = TestBackend.mainActivityWithOnly(MovieDetailFragment::class.java)
        host.navController.navigate(GoToMovieDetailDirections(Movie(id = "s1", name = "Tidewater", type = MovieType.TV_SERIES)))
        fun screen() = host.childFragmentManager.primaryNavigationFragment as? MovieDetailFragment
        assertTrue(TestBackend.idleUntil { screen()?.viewModel?.movieFlow?.value?.id == "s1" })
        val fragment = screen()!!
        return controller to fragment
    }

    private fun startedPlayerArgs(controller: ActivityController<MainActivity>): PlayerArgs {
        val intent = shadowOf(controller.get()).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, intent.component!!.className)
        @Suppress("DEPRECATION")
        return if (Build.VERSION.SDK_INT >= 33) intent.getParcelableExtra("EXTRA_PLAYER", PlayerArgs::class.java)!!
        else intent.getParcelableExtra("EXTRA_PLAYER")!!
    }

    @Test
    fun seriesShowsSeasonsAndEpisodesAndPlaysTheChosenEpisode() {
        val (controller, fragment) = open()
        // The season list and the episode panel's episodes of the first season.
        fun seasons() = fragment.sideAdapter.value.currentList.map { (it as Season).seasonNumber!!.toInt() }
        fun panel() = fragment.binding.castList.findViewHolderForAdapterPosition(0) as? SeasonPanelViewHolder
        assertTrue(TestBackend.idleUntil { seasons().size == 2 && panel()?.selectorAdapter?.currentList?.size == 3 })
        assertEquals(listOf(1, 2), seasons())
        assertEquals(listOf(1f, 2f, 3f), panel()!!.selectorAdapter.currentList.map { (it as Episode).episodeNumber })
        assertEquals("Tidewater", fragment.binding.titleText.text.toString())

        // Play starts the player for the series at its first (or saved) episode.
        fragment.binding.downloadButton.performClick()
        val play = startedPlayerArgs(controller)
        assertEquals("s1", play.movieId)
        assertEquals(MovieType.TV_SERIES, play.movieType)
        assertNull(play.episodeId)

        // Choosing the second episode plays that one.
        val episodes = panel()!!.binding.recyclerTwo
        episodes.scrollToPosition(1)
        assertTrue(TestBackend.idleUntil { episodes.findViewHolderForAdapterPosition(1) != null })
        episodes.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val chosen = startedPlayerArgs(controller)
        val second = panel()!!.selectorAdapter.currentList[1] as Episode
        assertEquals(second.id, chosen.episodeId)
        assertEquals(2f, chosen.episodeNumber)
        assertEquals(1f, chosen.seasonNumber)
        controller.pause().stop().destroy()
    }

    @Test
    fun favouriteWhileLoggedOutAsksToLogIn() {
        val (controller, fragment) = open()
        fragment.binding.shareButton.performClick()
        assertTrue(TestBackend.idleUntil { (ShadowDialog.getLatestDialog() as? ConfirmDialog)?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog() as ConfirmDialog
        assertEquals(fragment.getString(R.string.return_login), dialog.confirmText)
        dialog.dismiss()
        controller.pause().stop().destroy()
    }
}
