package com.lanvibex.android.tv.screen.cast_detail

import android.view.KeyEvent
import app.TestBackend
import app.di.GoToCastDetailDirections
import com.lanvibex.android.domain.model.Cast
import com.lanvibex.android.domain.model.Movie
import com.lanvibex.android.tv.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A person's page lists their movies from the stub server, and the remote opens one. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["local", "com.lanvibex.android.tv.screen.cast_detail"], qualifiers = "w960dp-h540dp-land-television-mdpi")
class CastDetailScreenTest {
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

    @Test
    fun listsThePersonsMovies() {
        val (controller, host) = TestBackend.mainActivityWithOnly(CastDetailFragment::class.java)
        val person = Cast("c1", "Ada Ferren", "ada-ferren", "Ada Ferren", "Acting", null, 2, "A made-up person.", "1980-01-10", null)
        host.navController.navigate(GoToCastDetailDirections(person))

        fun titles() = (host.childFragmentManager.primaryNavigationFragment as? CastDetailFragment)
            ?.relatedListAdapter?.value?.currentList?.map { it as Movie }?.filter { !it.isFlagged }?.map { it.name }
        assertTrue(TestBackend.idleUntil { titles()?.isNotEmpty() == true })
        assertEquals(
            setOf("Harbour Lights", "Quiet Summit", "Copper Kites", "Salt and Stone", "Winter Ledger", "Tidewater", "Small Hours"),
            titles()!!.toSet()
        )
        val fragment = host.childFragmentManager.primaryNavigationFragment as CastDetailFragment
        assertEquals("Ada Ferren", fragment.binding.textName.text.toString())
        // By the remote: the focus is on the person's movies, and CENTER opens the focused one.
        assertTrue(TestBackend.idleUntil { TestBackend.focused()?.parent == fragment.binding.recyclerMovie })
        TestBackend.press(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER)
        assertEquals(R.id.movieDetailFragment, host.navController.currentDestination?.id)
        // Ends the screen's looping placeholder animations, which would otherwise keep the shared
        // main looper busy for the next tests in this sandbox.
        controller.pause().stop().destroy()
    }
}
