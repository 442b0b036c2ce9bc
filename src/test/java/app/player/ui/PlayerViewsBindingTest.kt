/*
 * A Robolectric test that inflates two layouts through DataBindingUtil and checks that the
 * generated bindings hold their views. The test reads TestBackend.server once before it runs, and
 * it gives the inflated views a MaterialComponents theme.
 */
package app.player.ui

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.TestBackend
import app.binding.FragmentContainerBinding
import app.binding.PlayerBindingBase
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** DataBindingUtil reaches the project's DataBinderMapperImpl: MainActivity's layout and the player's layout get their views. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["local", "app.player.ui"])
class PlayerViewsBindingTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            TestBackend.server
        }
    }

    @Test
    fun layoutsInflateThroughTheMapper() {
        // The theme wrapper gives the views a MaterialComponents theme to resolve their attributes
        // from.
        val context = ContextThemeWrapper(
            ApplicationProvider.getApplicationContext(),
            com.google.android.material.R.style.Theme_MaterialComponents_NoActionBar
        )
        val inflater = LayoutInflater.from(context)
        // Inflated without a parent and not attached; the declared binding type must match the
        // layout DataBindingUtil returns for this id.
        val main: FragmentContainerBinding = DataBindingUtil.inflate(inflater, 2131558428, null, false)
        assertNotNull(main.root)

        val binding: PlayerBindingBase = DataBindingUtil.inflate(inflater, 2131558429, null, false)
        // controller is the player view's controls view, checked below.
        val controls = binding.player.controller
        // The controls start hidden; the player view's skip button and the controls' time bar are bound.
        assertTrue(controls.visibility != View.VISIBLE)
        assertNotNull(binding.player.skipButton)
        assertNotNull(controls.timeBar)
    }
}
