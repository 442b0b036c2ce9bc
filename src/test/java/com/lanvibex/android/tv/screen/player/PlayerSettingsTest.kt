/*
 * Robolectric tests for the player screen that start PlayerActivity on one episode, open a dialog
 * from a control-view button, click a row or toggle, and check the result. The check is either on
 * the ExoPlayer's parameters or on the view model's player preferences. Every test calls open
 * first, which stores the ActivityController that close tears down after the test. The tests that
 * check saved settings cancel the dialog, let half a second of wall time pass, and then read the
 * values back through a fresh PlayerViewModel. The audio test feeds the player listener fake
 * tracks, because nothing decodes under Robolectric.
 */
package com.lanvibex.android.tv.screen.player

import android.view.View
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.common.TrackGroup
import androidx.media3.common.Tracks
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.TestBackend
import app.details.PlayerSettingsDialog
import app.details.PlayerTrackDialog
import app.details.TrackSelectionDialogFragment
import app.history.PlayerViewModel
import app.movie.model.PlayerArgs
import app.movie.model.SelectableItem
import app.movie.model.Subtitle
import app.state.Quality
import com.lanvibex.android.common.MovieType
import com.lanvibex.android.tv.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * The player's settings dialogs, opened from the control view's buttons, against the stub server
 * (episode s1-s1-e2 of the series s1, with English and Vietnamese subtitles).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["local", "com.lanvibex.android.tv.screen.player"])
class PlayerSettingsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            // The property is only read, once per class before any test, and its value is thrown
            // away; the read sets up whatever the getter starts.
            TestBackend.server
        }
    }

    /**
     * This stays null until open runs, so close can tell whether a test started an activity at
     * all.
     */
    private var controller: ActivityController<PlayerActivity>? = null

    @After
    fun close() {
        // The safe calls make teardown do nothing when no activity was built; pause, stop and
        // destroy walk the lifecycle back down in order.
        controller?.pause()?.stop()?.destroy()
    }

    /**
     * Every test here keeps the default start position of 0, which is passed as the last
     * PlayerArgs argument.
     */
    private fun open(position: Long = 0L): PlayerActivity {
        // This fails the test at once if the stub backend never finishes bootstrapping, instead of
        // leaving the player to load against nothing.
        assertTrue(TestBackend.awaitBootstrap())
        // The series id s1 and episode id s1-s1-e2 must match the stub server's data named in the
        // class comment.
        val args = PlayerArgs("s1", "Tidewater", "s1-s1-e2", 1, "en", emptyList(), MovieType.TV_SERIES, 1f, 2f, position)
        val intent = PlayerActivity.createIntent(ApplicationProvider.getApplicationContext(), args)
        // setup() drives create, start and resume, so the control view's buttons exist when this
        // returns.
        controller = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup()
        return controller!!.get()
    }

    /** Clicks the control view's settings button and waits for the settings dialog. */
    private fun openSettings(activity: PlayerActivity): PlayerSettingsDialog {
        activity.findViewById<View>(R.id.button_setting).performClick()
        // The click shows the dialog through a fragment transaction, so this polls until the
        // fragment is resumed and its binding can be used.
        assertTrue(TestBackend.idleUntil {
            (activity.supportFragmentManager.findFragmentByTag(PlayerSettingsDialog.TAG) as? PlayerSettingsDialog)?.isResumed == true
        })
        return activity.supportFragmentManager.findFragmentByTag(PlayerSettingsDialog.TAG) as PlayerSettingsDialog
    }

    /** Clicks the row of [list] (a SelectionAdapter) whose value is [value]. */
    private fun choose(list: RecyclerView, value: Any) {
        // The index comes from matching SelectableItem.value with equals, so the argument's type
        // must match the row's value: 1.5f as a Float, Quality.HD, or "vi". If no row matches, the
        // index is -1, no holder is ever found, and the assertion below fails.
        @Suppress("UNCHECKED_CAST")
        val index = (list.adapter as androidx.recyclerview.widget.ListAdapter<Any, *>).currentList
            .indexOfFirst { (it as SelectableItem).value == value }
        // Rows get view holders only after layout, so this waits for the row to be bound before
        // the click.
        assertTrue(TestBackend.idleUntil { list.findViewHolderForAdapterPosition(index) != null })
        val holder = list.findViewHolderForAdapterPosition(index)!!
        (holder as app.ui.adapter.SelectionHolder).binding.selection.performClick()
    }

    /** A new player view model reads the subtitle settings back from DataStore. */
    private fun storedSettings(activity: PlayerActivity): PlayerViewModel =
        ViewModelProvider(ViewModelStore(), activity.defaultViewModelProviderFactory, activity.defaultViewModelCreationExtras)[PlayerViewModel::class.java]

    @Test
    fun aSpeedChosenInTheSettingsIsThePlayersSpeed() {
        val activity = open()
        awaitEpisode(activity)
        val dialog = openSettings(activity)
        // The speed tab shows the speed section (the dialog opens on quality).
        dialog.binding.favoriteBtn.performClick()
        // The speed section reuses the episodesList view of the dialog binding.
        choose(dialog.binding.episodesList, 1.5f)
        assertEquals(1.5f, activity.player.playbackParameters.speed)
    }

    @Test
    fun aQualityChosenInTheSettingsLimitsTheVideoHeight() {
        val activity = open()
        awaitEpisode(activity)
        val dialog = openSettings(activity)
        // The quality rows live in seasonsList, and choosing HD sets a height band from 720 up to
        // 1079, just under 1080.
        choose(dialog.binding.seasonsList, Quality.HD)
        assertEquals(720, activity.player.trackSelectionParameters.minVideoHeight)
        assertEquals(1079, activity.player.trackSelectionParameters.maxVideoHeight)
    }

    @Test
    fun aSubtitleColourChosenInTheSettingsIsKeptInDataStore() {
        val activity = open()
        awaitEpisode(activity)
        val dialog = openSettings(activity)
        val yellow = activity.getColor(R.color.color_yellow)
        // The click changes the in-memory prefs at once, so the check right after it needs no
        // waiting.
        dialog.binding.speedSettings.performClick()
        assertEquals(yellow, activity.playerViewModel.playerPrefs.subColor)
        dialog.requireDialog().cancel()
        // This waits on the wall clock, about 500 ms, while idleUntil keeps the loopers running;
        // its boolean result is ignored on purpose. The pause gives the DataStore write time to
        // land before it is read back.
        val written = System.currentTimeMillis() + 500
        TestBackend.idleUntil { System.currentTimeMillis() > written }
        // A new ViewModelStore forces a new PlayerViewModel instead of the activity's cached one,
        // so its prefs come from DataStore.
        val stored = storedSettings(activity)
        // The new view model loads asynchronously, so this polls until the loaded colour shows up.
        assertTrue("DataStore does not hold the colour", TestBackend.idleUntil { stored.playerPrefs.subColor == yellow })
    }

    /** Clicks the subtitle button and waits for the subtitle dialog's language rows. */
    private fun openSubtitles(activity: PlayerActivity): TrackSelectionDialogFragment {
        // This waits for subtitles(activity) to report tracks before the button is clicked.
        assertTrue(TestBackend.idleUntil { subtitles(activity).isNotEmpty() })
        activity.findViewById<View>(R.id.button_subtitle_track).performClick()
        // A holder at position 1 means at least two language rows are bound.
        assertTrue(TestBackend.idleUntil {
            (activity.supportFragmentManager.findFragmentByTag(TrackSelectionDialogFragment.TAG) as? TrackSelectionDialogFragment)
                ?.binding?.leftList?.findViewHolderForAdapterPosition(1) != null
        })
        return activity.supportFragmentManager.findFragmentByTag(TrackSelectionDialogFragment.TAG) as TrackSelectionDialogFragment
    }

    @Test
    fun aPrimaryLanguageChosenInTheSubtitleDialogIsPlayed() {
        val activity = open()
        awaitEpisode(activity)
        val dialog = openSubtitles(activity)
        val list = dialog.binding.leftList
        // The left list holds Subtitle items, and the Vietnamese row is found by langCode.
        @Suppress("UNCHECKED_CAST")
        val index = (list.adapter as androidx.recyclerview.widget.ListAdapter<Subtitle, *>).currentList.indexOfFirst { it.langCode == "vi" }
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        dialog.requireDialog().cancel()
        // The selection is applied after the dialog closes, so this polls until vi's flags read 1;
        // en is then checked for 0.
        assertTrue(TestBackend.idleUntil { subtitles(activity).first { it.language == "vi" }.selectionFlags == 1 })
        assertEquals(0, subtitles(activity).first { it.language == "en" }.selectionFlags)
    }

    @Test
    fun dualSubtitlesTurnedOnInTheSubtitleDialogAreKeptInDataStore() {
        val activity = open()
        awaitEpisode(activity)
        val dialog = openSubtitles(activity)
        // The click sets dualSub in the in-memory prefs straight away; the saved value is checked
        // the same way as the colour test.
        dialog.binding.firstSettings.performClick()
        assertTrue(activity.playerViewModel.playerPrefs.dualSub)
        dialog.requireDialog().cancel()
        val written = System.currentTimeMillis() + 500
        TestBackend.idleUntil { System.currentTimeMillis() > written }
        val stored = storedSettings(activity)
        assertTrue("DataStore does not hold dual subtitles", TestBackend.idleUntil { stored.playerPrefs.dualSub })
    }

    @Test
    fun anAudioLanguageChosenInTheAudioDialogIsThePlayersPreference() {
        val activity = open()
        awaitEpisode(activity)
        // The device's decoders would report the stream's audio tracks (nothing decodes here): the
        // screen's listener takes their languages and the next prepare builds the audio menu.
        fun audio(language: String) = Tracks.Group(
            TrackGroup(Format.Builder().setSampleMimeType(MimeTypes.AUDIO_AAC).setLanguage(language).build()),
            false, intArrayOf(C.FORMAT_HANDLED), booleanArrayOf(false)
        )
        // Both groups are AAC and unselected, one "en" and one "vi".
        activity.playerEventListener.onTracksChanged(Tracks(listOf(audio("en"), audio("vi"))))
        PlayerActivity.preparePlayback(activity, false)
        activity.findViewById<View>(R.id.button_audio_track).performClick()
        assertTrue(TestBackend.idleUntil { activity.supportFragmentManager.findFragmentByTag(PlayerTrackDialog.TAG) != null })
        val dialog = activity.supportFragmentManager.findFragmentByTag(PlayerTrackDialog.TAG) as PlayerTrackDialog
        // The audio rows' values are language strings, so "vi" matches that row.
        choose(dialog.binding.recyclerView, "vi")
        assertEquals(listOf("vi"), activity.player.trackSelectionParameters.preferredAudioLanguages)
        // single() also checks that exactly one audio track is marked selected.
        assertEquals("vi", activity.playerViewModel.audioTracks.single { it.selected }.language)
    }
}
