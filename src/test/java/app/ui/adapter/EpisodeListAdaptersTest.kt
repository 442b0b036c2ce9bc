/*
 * Shows each adapter in a real RecyclerView inside a bare Activity, clicks the button of one row
 * and checks both the value passed to the listener and the adapter's selection afterwards. row()
 * builds a new activity for each call and keeps its controller, so close() can tear it down after
 * the test; the class hook touches TestBackend.server once before any test runs.
 */
package app.ui.adapter

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.TestBackend
import app.movie.model.EpisodeType
import app.movie.model.SourceEpisode
import com.lanvibex.android.tv.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * The player's episode-list adapters: a click on a row reports its item to the adapter's listener
 * and moves the adapter's selection (IndexedClickListener kinds 4 and 5; the season and episode
 * rows are clicked through the screen in PlayerActivityTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["local", "app.ui.adapter"])
class EpisodeListAdaptersTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestBackend.server
        }
    }

    private var controller: ActivityController<Activity>? = null

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
    }

    /** Shows [adapter] in a list and returns the root view of row [index] once it is laid out. */
    private fun row(adapter: RecyclerView.Adapter<*>, index: Int): View {
        // setup() takes the activity through create, start and resume, so the list gets a window
        // to lay out in.
        controller = Robolectric.buildActivity(Activity::class.java).setup()
        val activity = controller!!.get()
        // The theme is set before any row is inflated, so the row layouts resolve their attributes
        // against it.
        activity.setTheme(R.style.Theme_MaterialComponents_NoActionBar)
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        activity.setContentView(list)
        // View holders exist only once the list has laid out; idleUntil runs the looper until
        // position index is bound, and the assertion fails if it never is.
        assertTrue(TestBackend.idleUntil { list.findViewHolderForAdapterPosition(index) != null })
        return list.findViewHolderForAdapterPosition(index)!!.itemView
    }

    /**
     * Builds an episode with the given id, fixed s1 and s1-s1 values and a title from its number:
     * 2f gives "Episode 2.0".
     */
    private fun episode(id: String, number: Float) =
        SourceEpisode(number, 0, id, "s1", "s1-s1", "Episode $number", emptyList<Any>())

    @Test
    fun chunkClickSelectsItAndReportsItsEpisodes() {
        var reported: Any? = null
        val adapter = SourceAdapter { reported = it }
        // Two chunks, the first holding e1 and e2, the second only e3; row 1 is the second chunk,
        // so the click must select index 1 and report the list holding e3.
        val chunks = listOf(listOf(episode("e1", 1f), episode("e2", 2f)), listOf(episode("e3", 3f)))
        adapter.submitList(chunks)
        row(adapter, 1).findViewById<View>(R.id.button).performClick()
        assertEquals(1, adapter.selectedIndex)
        assertEquals(chunks[1], reported)
    }

    @Test
    fun trackClickMovesTheMarkToTheClickedType() {
        var reported: Any? = null
        val adapter = TrackAdapter { reported = it }
        // sub starts selected and dub does not; clicking row 1 (dub) must clear sub's flag and set
        // dub's, so the mark moves rather than being added.
        val sub = EpisodeType("sub", "Subtitled", 1, 0f, true)
        val dub = EpisodeType("dub", "Dubbed", 2, 0f, false)
        adapter.submitList(listOf(sub, dub))
        row(adapter, 1).findViewById<View>(R.id.button).performClick()
        assertFalse(sub.isSelected)
        assertTrue(dub.isSelected)
        assertEquals(dub, reported)
    }
}
