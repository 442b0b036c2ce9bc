/*
 * Robolectric tests for the search screen that open MainActivity, navigate its NavHostFragment to
 * SearchFragment, enter a keyword and check the keyword text and the result lists. The keyword
 * comes one of three ways: clicking on-screen keyboard holders, sending D-pad key events, or
 * faking a speech recogniser result. After typing, settle moves the main looper forward 100 ms per
 * poll so the search debounce runs out. titles reads the movie adapter, leaving out flagged
 * movies. host is set by openSearch and read later to check the navigation destination.
 */
package com.lanvibex.android.tv.screen.search

import android.content.ComponentName
import android.content.IntentFilter
import android.os.Bundle
import android.os.Looper
import android.speech.RecognitionService
import android.speech.SpeechRecognizer
import android.view.KeyEvent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.TestBackend
import app.search.ui.KeywordViewHolder
import com.lanvibex.android.domain.model.Movie
import com.lanvibex.android.tv.R
import com.lanvibex.android.tv.screen.main.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSpeechRecognizer

/** The search screen: keyboard typing, the no-result state and voice search, against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi", instrumentedPackages = ["local", "com.lanvibex.android.tv.screen.search"])
class SearchScreenTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            // The value is discarded; only the read, once per class before the tests, matters.
            TestBackend.server
        }
    }

    /**
     * This is set by openSearch, so it must be called before host is read.
     */
    private lateinit var host: NavHostFragment

    private fun openSearch(): SearchFragment {
        assertTrue(TestBackend.awaitBootstrap())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.GoToSearch)
        // Idling runs the navigation transaction, so primaryNavigationFragment is the search
        // fragment when it is read.
        shadowOf(Looper.getMainLooper()).idle()
        return host.childFragmentManager.primaryNavigationFragment as SearchFragment
    }

    /** Presses the on-screen keyboard's key for each character, as the remote's centre does. */
    private fun type(fragment: SearchFragment, keys: String) {
        val keyboard = fragment.binding.recyclerThree
        for (key in keys) {
            // Each character becomes a one-letter string and is looked up in the keyboard
            // adapter's list; that list position is also the keyboard's adapter position.
            val position = fragment.suggestionAdapter.currentList.indexOf(key.toString())
            keyboard.scrollToPosition(position)
            // The scroll only lays the row out once the looper idles; until then the holder is
            // null and the cast fails.
            shadowOf(Looper.getMainLooper()).idle()
            (keyboard.findViewHolderForAdapterPosition(position) as KeywordViewHolder).binding.text.performClick()
        }
    }

    /** Idles past the search's debounce until [done] holds. */
    private fun settle(done: () -> Boolean) =
        TestBackend.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }

    /**
     * The adapter holds its items untyped, so they are cast to Movie, flagged entries are dropped,
     * and only names are kept.
     */
    private fun titles(fragment: SearchFragment) =
        fragment.movieAdapter.currentList.map { it as Movie }.filter { !it.isFlagged }.map { it.name }

    @Test
    fun keyboardKeywordListsMatchingMovies() {
        val fragment = openSearch()
        type(fragment, "river")
        assertEquals("river", fragment.binding.textThree.text.toString())
        assertTrue(settle { titles(fragment).isNotEmpty() })
        assertEquals(listOf("Glass River"), titles(fragment))
    }

    @Test
    fun resultsAndPeopleByTheRemote() {
        TestBackend.tvScreen()
        val fragment = openSearch()
        // The test waits until the on-screen key "a" holds the focus, which is the starting point
        // for the D-pad moves below.
        assertTrue(TestBackend.idleUntil { (TestBackend.focused() as? android.widget.TextView)?.text == "a" })
        // "a", then "l" at the end of the keyboard's second row.
        TestBackend.press(KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_DPAD_DOWN)
        repeat(5) { TestBackend.press(KeyEvent.KEYCODE_DPAD_RIGHT) }
        TestBackend.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertEquals("al", fragment.binding.textThree.text.toString())
        assertTrue(settle { titles(fragment).isNotEmpty() })
        // RIGHT reaches the first result; UP, RIGHT and CENTER choose People, which lists the person.
        TestBackend.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        // The failure message names the focused view, to show where focus went instead.
        assertTrue("focus: ${TestBackend.focused()}", fragment.binding.recyclerFour.hasFocus())
        TestBackend.press(KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER)
        // The cast list mixes types, so the safe cast skips items that are not Cast.
        assertTrue(settle { fragment.castAdapter.currentList.any { (it as? com.lanvibex.android.domain.model.Cast)?.name == "Fenn Aldric" } })
        TestBackend.press(KeyEvent.KEYCODE_DPAD_DOWN)
        assertTrue(fragment.binding.recyclerOne.hasFocus())
        // Back on Movies, CENTER on the first result opens its detail.
        TestBackend.press(KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_DPAD_DOWN)
        assertTrue(fragment.binding.recyclerFour.hasFocus())
        TestBackend.press(KeyEvent.KEYCODE_DPAD_CENTER)
        // This reaches the detail screen through the navigation controller, not through the
        // fragment's views.
        assertEquals(R.id.movieDetailFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun keywordWithoutMatchShowsNoResult() {
        val fragment = openSearch()
        type(fragment, "qxq")
        // groupTwo is the view group that turns visible when the search finds nothing.
        assertTrue(settle { fragment.binding.groupTwo.visibility == View.VISIBLE })
        assertTrue(titles(fragment).isEmpty())
        // One more idle lets layout finish, so the empty-state views have their sizes.
        shadowOf(Looper.getMainLooper()).idle()
        // The empty state's picture and both lines are shown, each with a size of its own.
        for (id in intArrayOf(R.id.extra_image, R.id.first_label, R.id.second_label)) {
            val view = fragment.requireView().findViewById<View>(id)
            // isShown also needs every ancestor to be visible, and the size checks catch a view
            // that is visible but never laid out.
            assertTrue(view.isShown && view.width > 0 && view.height > 0)
        }
    }

    @Test
    fun recognisedPhraseBecomesTheKeyword() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The permission is granted before the fragment opens, so the voice button can start
        // listening.
        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO")
        // The device's recogniser service, which SpeechRecognizer.isRecognitionAvailable looks for.
        val recogniser = ComponentName("device.speech", "device.speech.Recogniser")
        shadowOf(app.packageManager).addServiceIfNotPresent(recogniser)
        // A service with the RecognitionService intent filter makes
        // SpeechRecognizer.isRecognitionAvailable report true under Robolectric.
        shadowOf(app.packageManager).addIntentFilterForService(recogniser, IntentFilter(RecognitionService.SERVICE_INTERFACE))
        val fragment = openSearch()
        // The poster image acts as the voice-search button; the idle lets it create its
        // recogniser.
        fragment.binding.posterImage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val results = Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("glass"))
        }
        // The result goes to the most recently created recogniser, with "glass" as the only
        // recognised phrase.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results)
        assertEquals("glass", fragment.binding.textThree.text.toString())
        assertTrue(settle { titles(fragment).isNotEmpty() })
        assertEquals(listOf("Glass River"), titles(fragment))
    }
}
