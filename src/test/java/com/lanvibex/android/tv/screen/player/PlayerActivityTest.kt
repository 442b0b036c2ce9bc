package com.lanvibex.android.tv.screen.player

import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.TestBackend
import app.account.remote.CheckAuthCodeCall
import app.account.remote.ContinueWatchingCall
import app.account.remote.UserRepository
import app.details.PlayerFragment
import app.details.PlayerOptionsDialog
import app.binding.PlayerSurfaceBase
import app.binding.TwoButtonBindingBase
import app.di.AppComponent
import app.movie.model.PlayerArgs
import com.lanvibex.android.common.MovieType
import com.lanvibex.android.tv.RoApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** The player against the stub server: episode s1-s1-e2 of the series s1, with its pre-roll ad. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["local"])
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

    private fun adDialog(activity: PlayerActivity) =
        activity.supportFragmentManager.findFragmentByTag(PlayerFragment.TAG) as PlayerFragment?

    /** Skips the pre-roll ad as a viewer would once its skip button shows. */
    private fun skipAd(activity: PlayerActivity) {
        assertTrue("the pre-roll ad dialog opens", TestBackend.idleUntil { adDialog(activity)?.isResumed == true })
        val skip = (adDialog(activity)!!.binding as PlayerSurfaceBase).buttonSkip
        assertTrue("the skip button shows after the countdown", TestBackend.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            skip.visibility == View.VISIBLE
        })
        skip.performClick()
        assertTrue(TestBackend.idleUntil { adDialog(activity) == null })
    }

    private fun subtitles(activity: PlayerActivity) =
        activity.player.currentMediaItem?.localConfiguration?.subtitleConfigurations.orEmpty()

    @Test
    fun opensTheEpisodeWithItsStreamAndSubtitlesAfterTheSkippableAd() {
        val activity = open().get()
        skipAd(activity)
        assertTrue(TestBackend.idleUntil { subtitles(activity).isNotEmpty() })
        val item = activity.player.currentMediaItem!!
        assertTrue(item.localConfiguration!!.uri.toString().contains("s1-s1-e2"))
        assertEquals(listOf("en", "vi"), subtitles(activity).map { it.language })
        assertTrue(subtitles(activity).all { it.uri.toString().endsWith(".vtt") })
    }

    @Test
    fun choosingASubtitleLanguageChangesTheSelection() {
        val activity = open().get()
        skipAd(activity)
        assertTrue(TestBackend.idleUntil { subtitles(activity).isNotEmpty() })
        val vietnamese = activity.playerViewModel.captionTracks().first { it.language == "vi" }
        activity.selectCaption(vietnamese)
        assertTrue(TestBackend.idleUntil { subtitles(activity).first { it.language == "vi" }.selectionFlags == 1 })
        assertEquals(0, subtitles(activity).first { it.language == "en" }.selectionFlags)
        assertEquals("vi", activity.playerViewModel.captionTracks().single { it.selected }.language)
    }

    @Test
    fun thePositionIsSavedOnExit() {
        val app = ApplicationProvider.getApplicationContext<RoApp>()
        val users = (app.generatedComponent() as AppComponent).provider12.get() as UserRepository
        runBlocking {
            val code = users.generateLoginCode().let { (it as app.net.resource.ResourceSuccess).data.code!! }
            assertTrue(TestBackend.server.approve(code, "player-viewer"))
            CheckAuthCodeCall(users, code)()
        }
        val controller = open(position = 42_000L)
        val activity = controller.get()
        skipAd(activity)
        assertTrue(TestBackend.idleUntil { activity.player.currentMediaItem != null })
        // Back asks first; leaving through the dialog finishes the screen, which saves on pause.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = activity.supportFragmentManager.findFragmentByTag(PlayerOptionsDialog.TAG) as PlayerOptionsDialog
        (confirm.binding as TwoButtonBindingBase).primaryButton.performClick()
        assertTrue(activity.isFinishing)
        controller.pause().stop().destroy()
        var saved: Float? = null
        assertTrue("continue watching holds the episode", TestBackend.idleUntil {
            saved = runBlocking { (ContinueWatchingCall(users)() as? app.net.resource.ResourceSuccess)?.data }
                ?.firstOrNull { it.id == "s1" }?.continuePosition
            saved != null
        })
    }
}
