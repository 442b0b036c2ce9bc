package com.lanvibex.android.tv.screen.cast_detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import android.content.Context
import androidx.navigation.fragment.NavHostFragment
import app.TestBackend
import app.di.GoToCastDetailDirections
import com.lanvibex.android.domain.model.Cast
import com.lanvibex.android.domain.model.Movie
import com.lanvibex.android.tv.R
import com.lanvibex.android.tv.screen.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A person's page lists their movies from the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["local", "com.lanvibex.android.tv.screen.cast_detail"])
class CastDetailScreenTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestBackend.server
        }
    }

    /** Only this screen is real: the splash and home (start-up ad, other areas' screens) open as empty fragments. */
    private class OnlyCastDetail : FragmentFactory() {
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
            if (className == CastDetailFragment::class.java.name) super.instantiate(classLoader, className) else Fragment()
    }

    @Test
    fun listsThePersonsMovies() {
        assertTrue(TestBackend.awaitBootstrap())
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        controller.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
                if (f is NavHostFragment) f.childFragmentManager.fragmentFactory = OnlyCastDetail()
            }
        }, false)
        val activity = controller.setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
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
        // Ends the screen's looping placeholder animations, which would otherwise keep the shared
        // main looper busy for the next tests in this sandbox.
        controller.pause().stop().destroy()
    }
}
