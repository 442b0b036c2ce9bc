package app.settings

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.TestBackend
import app.about.AboutFragment
import app.dialog.ConfirmDialog
import app.history.PlayerViewModel
import app.splash.SplashViewModel
import app.state.SubSize
import app.ui.subtitle.SubtitleSettingsFragment
import com.lanvibex.android.tv.R
import com.lanvibex.android.tv.screen.main.MainActivity
import com.lanvibex.android.tv.screen.settings.SettingsFragment
import com.lanvibex.android.tv.screen.splash.SplashFragment
import com.lanvibex.android.tv.screen.update.UpdateFragment
import com.lanvibex.android.tv.view.ro.RoSelectionSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Settings (subtitle tab, version check) and the update screen, through MainActivity and the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["local", "app.settings"])
class SettingsScreenTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            TestBackend.server
        }
    }

    private var controller: ActivityController<MainActivity>? = null

    /** Closes the screen, so that nothing of it keeps running in the sandbox's later tests. */
    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
    }

    /** Starts MainActivity and waits until the splash has moved on (to update or home) or waits for the first run's start. */
    private fun start(): Pair<MainActivity, NavHostFragment> {
        assertTrue(TestBackend.awaitBootstrap())
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { controller = it }.setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertTrue("splash did not move on", TestBackend.idleUntil {
            host.navController.currentDestination?.id.let { it != null && it != R.id.splashFragment } ||
                (host.childFragmentManager.primaryNavigationFragment as? SplashFragment)?.binding?.groupLogin?.visibility == View.VISIBLE
        })
        return activity to host
    }

    private fun openSettings(host: NavHostFragment): SettingsFragment {
        host.navController.navigate(R.id.settingsFragment)
        TestBackend.idleUntil { host.childFragmentManager.primaryNavigationFragment is SettingsFragment }
        return host.childFragmentManager.primaryNavigationFragment as SettingsFragment
    }

    private fun tab(settings: SettingsFragment): Fragment? =
        settings.childFragmentManager.findFragmentById(R.id.fragmentContainerView)

    @Test
    fun subtitleSizeIsStoredAndReadByThePlayer() {
        val (activity, host) = start()
        val settings = openSettings(host)
        assertTrue(TestBackend.idleUntil { tab(settings) is SubtitleSettingsFragment })
        val subtitles = tab(settings) as SubtitleSettingsFragment
        subtitles.binding.settingsItem3.performClick() // LARGE
        assertEquals(SubSize.LARGE, subtitles.playerViewModel.state.value.subSize)
        // The write to DataStore runs off the main thread; then a player view model reads it.
        val written = System.currentTimeMillis() + 500
        TestBackend.idleUntil { System.currentTimeMillis() > written }
        val player = ViewModelProvider(activity)[PlayerViewModel::class.java]
        assertTrue("the player did not read LARGE", TestBackend.idleUntil { player.playerPrefs.subSize == SubSize.LARGE })
    }

    @Test
    fun tabsAndSubtitleChoicesByTheRemote() {
        TestBackend.tvScreen()
        val (_, host) = start()
        val settings = openSettings(host)
        assertTrue(TestBackend.idleUntil { tab(settings) is SubtitleSettingsFragment && TestBackend.focused()?.id == R.id.second_button_1 })
        val subtitles = tab(settings) as SubtitleSettingsFragment
        // RIGHT reaches the first size, labelled; CENTER chooses it.
        TestBackend.press(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER)
        val row = TestBackend.focused() as RoSelectionSettings
        assertEquals(settings.getString(R.string.sub_size_very_small), row.binding.textView.text.toString())
        assertEquals(SubSize.VERY_SMALL, subtitles.playerViewModel.state.value.subSize)
        // LEFT back to the tabs: Version, then About by DOWN, shows the About page's text.
        TestBackend.press(KeyEvent.KEYCODE_DPAD_LEFT)
        assertEquals(R.id.first_button_1, TestBackend.focused()?.id)
        TestBackend.press(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(TestBackend.idleUntil { tab(settings)?.view?.findViewById<View>(R.id.second_button_1) == null && tab(settings) !is SubtitleSettingsFragment })
        val about = (tab(settings)!!.view as android.view.ViewGroup).getChildAt(1) as android.widget.TextView
        assertEquals(settings.getString(R.string.introduce_text), about.text.toString())
    }

    @Test
    fun versionCheckWithNoNewerVersionSaysSo() {
        val (_, host) = start()
        // The server now reports the app's own version (14) as the latest.
        TestBackend.server.setLatestVersion(14, "1.0.0")
        try {
            val settings = openSettings(host)
            settings.binding.firstButton.performClick()
            assertTrue(TestBackend.idleUntil { tab(settings) is AboutFragment })
            val about = tab(settings) as AboutFragment
            val latest = about.getString(R.string.latest_version_installed)
            assertTrue(TestBackend.idleUntil { about.binding.textStatus.text.toString() == latest })
        } finally {
            TestBackend.server.setLatestVersion(100, "1.0.0")
        }
    }

    @Test
    fun updateDownloadsTheApkWithProgressThenInstalls() {
        TestBackend.tvScreen()
        val (activity, host) = start()
        // The stub data's latest version is newer than the app's, so the splash opens the update screen.
        assertEquals(R.id.updateFragment, host.navController.currentDestination?.id)
        TestBackend.idleUntil { host.childFragmentManager.primaryNavigationFragment is UpdateFragment }
        val update = host.childFragmentManager.primaryNavigationFragment as UpdateFragment
        shadowOf(activity.packageManager).setCanRequestPackageInstalls(false)
        // Update has the focus: CENTER downloads, its progress in the panel below.
        assertTrue(TestBackend.idleUntil { TestBackend.focused() == update.binding.btnUpdate })
        TestBackend.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertEquals(View.VISIBLE, update.binding.layoutDownloading.visibility)
        assertTrue("no download", TestBackend.idleUntil { update.getDownloadViewModel().downloadedFile.value != null })
        assertEquals(100, update.binding.progressDownload.progress)
        assertTrue(update.binding.tvProgress.text.contains("100"))
        // The unknown-sources permission is asked first.
        val dialog = ShadowDialog.getLatestDialog() as ConfirmDialog
        shadowOf(activity.packageManager).setCanRequestPackageInstalls(true)
        dialog.findViewById<android.view.View>(R.id.first_button_3).performClick()
        val settingsIntent = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settingsIntent.action)
        shadowOf(activity).receiveResult(settingsIntent, Activity.RESULT_OK, null)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val install = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("com.lanvibex.android.tv.provider", install.data!!.authority)
    }

    @Test
    fun laterOnTheUpdateScreenLeadsHome() {
        TestBackend.tvScreen()
        // A newer version on the server: the splash opens the update screen, Update focused.
        TestBackend.server.setLatestVersion(100, "1.0.0")
        val (_, host) = start()
        assertEquals(R.id.updateFragment, host.navController.currentDestination?.id)
        assertTrue(TestBackend.idleUntil { TestBackend.focused()?.id == R.id.btnUpdate })
        try {
            TestBackend.press(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER)
            assertTrue("not home", TestBackend.idleUntil { host.navController.currentDestination?.id == R.id.homeFragment })
        } finally {
            // Later marks the start done for the process: the other tests' starts open the update screen again.
            SplashViewModel.initialized.set(false)
        }
    }
}
