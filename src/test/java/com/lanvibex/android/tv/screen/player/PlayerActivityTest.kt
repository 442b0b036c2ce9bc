package com.lanvibex.android.tv.screen.player

import androidx.test.core.app.ApplicationProvider
import app.TestBackend
import app.movie.model.PlayerArgs
import com.lanvibex.android.common.MovieType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** The player against the stub server: episode s1-s1-e2 of the series s1, with its pre-roll ad. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["local", "com.lanvibex.android.tv.screen.player"])
class PlayerActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestBackend.server
        }
    }

    private fun open(position: Long = 0L): ActivityController<PlayerActivity> {
        assertTrue(TestBackend.awaitBootstrap())
        val args = PlayerArgs("s1", "Tidewater", "s1-s1-e2", 1, "en", emptyList(), MovieType.TV_SERIES, 1f, 2f, position)
        val intent = PlayerActivity.createIntent(ApplicationProvider.getApplicationContext(), args)
        return Robolectric.buildActivity(PlayerActivity::class.java, intent).setup()
    }

    /**
     * The pre-roll ad (the stub's config) plays in its dialog first; the host plays no HLS, so the
     * ad ends on the player's error and the episode follows.
     */
    private fun awaitEpisode(activity: PlayerActivity) {
        assertTrue("the episode's media item is set", TestBackend.idleUntil {
            activity.player.currentMediaItem != null && activity.playerViewModel.pendingSeeks.isEmpty()
        })
    }

    private fun subtitles(activity: PlayerActivity) =
        activity.player.currentMediaItem?.localConfiguration?.subtitleConfigurations.orEmpty()

    @Test
    fun opensTheEpisodeWithItsStreamAndSubtitlesAfterThePreRoll() {
        val activity = open().get()
        awaitEpisode(activity)
        assertTrue(TestBackend.idleUntil { subtitles(activity).isNotEmpty() })
        val item = activity.player.currentMediaItem!!
        assertTrue(item.localConfiguration!!.uri.toString().contains("s1-s1-e2"))
        assertEquals(listOf("en", "vi"), subtitles(activity).map { it.language })
        assertTrue(subtitles(activity).all { it.uri.toString().endsWith(".vtt") })
    }

    @Test
    fun choosingASubtitleLanguageChangesTheSelection() {
        val activity = open().get()
        awaitEpisode(activity)
        assertTrue(TestBackend.idleUntil { subtitles(activity).isNotEmpty() })
        val vietnamese = activity.playerViewModel.captionTracks().first { it.language == "vi" }
        activity.selectCaption(vietnamese)
        assertTrue(TestBackend.idleUntil { subtitles(activity).first { it.language == "vi" }.selectionFlags == 1 })
        assertEquals(0, subtitles(activity).first { it.language == "en" }.selectionFlags)
        assertEquals("vi", activity.playerViewModel.captionTracks().single { it.selected }.language)
    }
}
