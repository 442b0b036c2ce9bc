package app

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.view.WindowManagerGlobal
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import app.account.remote.UserRepository
import app.di.AppComponent
import app.login.LoginCodeMapper
import app.usecase.LoginCodeUseCase
import app.usecase.UserUpdateUseCase
import com.lanvibex.android.tv.R
import com.lanvibex.android.tv.RoApp
import com.lanvibex.android.tv.screen.main.MainActivity
import java.nio.ByteBuffer
import kotlinx.coroutines.runBlocking
import local.RemoteBootstrap
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowViewRootImpl
import stubs.server.StubServer

/**
 * One stub server per Robolectric sandbox, set as the Remote Config stand-in's source. Each screen
 * test class runs in a sandbox of its own, `@Config(instrumentedPackages = ["local", <its package>])`
 * (the app's singletons and the screens' background work stay within it), and touches [server] in
 * its `@BeforeClass`, so RoApp's RemoteBootstrap finds it when the application starts.
 */
object TestBackend {
    @JvmStatic
    val server: StubServer by lazy {
        StubServer.start().also {
            System.setProperty("stub.remote_config_url", it.baseUrl() + "stub/remote-config")
        }
    }

    /** Runs the main looper, with real time passing for the IO threads, until [done] holds (30 s at most). */
    @JvmStatic
    fun idleUntil(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Waits for the API base from Remote Config, as BootstrapActivity does before MainActivity. */
    @JvmStatic
    fun awaitBootstrap(): Boolean = idleUntil { RemoteBootstrap.isReady() }

    /** Logs [user] in the way the login screen does: a device code, approved on the server, then checked. */
    fun logIn(user: String): UserRepository {
        assertTrue(awaitBootstrap())
        val component = ApplicationProvider.getApplicationContext<RoApp>().generatedComponent() as AppComponent
        val repository = component.provider12.get() as UserRepository
        runBlocking {
            val code = LoginCodeUseCase(LoginCodeMapper(), repository).generateLoginCode().getOrThrow()!!.code
            assertTrue(server.approve(code, user))
            UserUpdateUseCase(repository).updateUser(code).getOrThrow()
        }
        return repository
    }

    /** Builds MainActivity with only [screen] real in its nav host: the splash, home (its start-up ad) and other screens open as empty fragments. */
    fun mainActivityWithOnly(screen: Class<out Fragment>): Pair<ActivityController<MainActivity>, NavHostFragment> {
        assertTrue(awaitBootstrap())
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        controller.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
                if (f is NavHostFragment) f.childFragmentManager.fragmentFactory = object : FragmentFactory() {
                    override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                        if (className == screen.name) super.instantiate(classLoader, className) else Fragment()
                }
            }
        }, false)
        val host = controller.setup().get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return controller to host
    }

    /**
     * Readies a TV screen for the remote: never in touch mode, so focus follows the D-pad; and the
     * native graphics' java.nio classes looked up here on the main thread (a first use from an
     * interrupted image-decoding thread aborts the process).
     */
    @JvmStatic
    fun tvScreen() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4))
    }

    /**
     * The window that has the TV's input focus: the newest one shown (a dialog above its activity),
     * leaving out [closed] (windows of finishing activities). Like the window manager, it gives that
     * window the input focus and takes it from the others.
     */
    @JvmStatic
    @JvmOverloads
    fun topWindow(closed: Collection<View> = emptyList()): View {
        val roots = WindowManagerGlobal.getInstance().windowViews
        val top = roots.last { it.isShown && it.viewRootImpl != null && it !in closed }
        for (root in roots) {
            val window = root.viewRootImpl ?: continue
            if (root.hasWindowFocus() != (root == top)) Shadow.extract<ShadowViewRootImpl>(window).callWindowFocusChanged(root == top)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return top
    }

    /** The focused view as the top window holds it (Robolectric's Activity.getCurrentFocus only returns a view a test has set). */
    @JvmStatic
    fun focused(): View? = topWindow().findFocus()

    /**
     * Presses remote-control keys (KeyEvent codes): as a TV's input dispatch does, each goes to the
     * focused window's root, which hands it to the views and, when they leave a D-pad key
     * unhandled, moves the focus.
     */
    @JvmStatic
    @JvmOverloads
    fun press(vararg keys: Int, closed: Collection<View> = emptyList()) = keys.forEach { code ->
        val window = topWindow(closed).viewRootImpl
        val now = SystemClock.uptimeMillis()
        for (action in intArrayOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            window.dispatchInputEvent(KeyEvent(now, now, action, code, 0, 0, KeyCharacterMap.VIRTUAL_KEYBOARD, 0, 0, InputDevice.SOURCE_DPAD))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
