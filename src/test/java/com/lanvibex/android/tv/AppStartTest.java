/*
 * Runs the app start end to end under Robolectric against the shared TestBackend stub server,
 * which the class hook starts once before any test. launcherReachesHome checks the component
 * graph, polls BootstrapActivity until it starts MainActivity, then builds that activity from the
 * captured intent and drives the splash home. bootstrapShowsTheErrorAndRetries points the
 * remote-config property at a closed port and then back, restoring both the property and
 * RemoteBootstrap in a finally block. everyKeyedViewModelIsBuilt asks the provider map for each
 * named view model class and checks that the provider builds an instance of it.
 */
package com.lanvibex.android.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.lanvibex.android.tv.screen.main.MainActivity;
import java.net.ServerSocket;
import java.time.Duration;
import androidx.test.core.app.ApplicationProvider;
import androidx.lifecycle.ViewModel;
import app.di.AppComponent;
import app.di.ProviderSet;
import app.di.ServiceModule;
import java.util.Map;
import javax.inject.Provider;
import local.BootstrapActivity;
import local.RemoteBootstrap;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import app.TestBackend;

/**
 * The start: RoApp builds the hand-made Hilt graph, the launcher opens MainActivity once the API base is known,
 * and the splash leads home; with the setting on a dead port the launcher shows its error and Retry.
 */
// RemoteBootstrap keeps its state in statics and initializes once; the extra instrumented package
// gives this class its own Robolectric sandbox, so the stub server's base does not leak into
// other tests.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "local")
public class AppStartTest {

    @BeforeClass
    public static void startServer() {
        TestBackend.getServer();
    }

    @Test
    public void launcherReachesHome() throws Exception {
        RoApp app = ApplicationProvider.getApplicationContext();
        assertTrue(app.generatedComponent() instanceof AppComponent);
        assertNotNull(app.getWorkManagerConfiguration().getWorkerFactory());

        BootstrapActivity activity = Robolectric.buildActivity(BootstrapActivity.class).setup().get();
        Intent next = null;
        // Up to 500 rounds of a 20 ms sleep, about 10 seconds: the sleep lets work on other
        // threads progress, and idle() runs what it posted to the main looper before the
        // started-activity queue is checked.
        for (int i = 0; i < 500 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull("MainActivity was not started", next);
        assertEquals("com.lanvibex.android.tv.screen.main.MainActivity", next.getComponent().getClassName());

        // Robolectric does not launch a started intent by itself, so MainActivity is built here
        // from the captured intent and receives it as its own.
        MainActivity activity2 = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        NavController nav = ((NavHostFragment) activity2.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getNavController();
        // The splash's check caches the home data, then goes home; on a first run it waits for Start.
        View start = activity2.findViewById(R.id.ro_button_8);
        // Either outcome ends the wait: home reached directly, or the first-run Start button
        // shown.
        assertTrue(TestBackend.idleUntil(() -> atHome(nav) || start.isShown()));
        if (!atHome(nav)) {
            assertTrue(start.isFocused());
            start.performClick();
        }
        // Start polls the caching job once a second: the main looper's clock follows real time here.
        for (int i = 0; i < 200 && !atHome(nav); i++) {
            // Each round sleeps 50 ms of real time, then advances the looper's clock by the same
            // 50 ms, so delayed posts fire in step with background work; 200 rounds cap the wait
            // at about 10 seconds.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(atHome(nav));
        // The splash's own action took it there, leaving nothing under home.
        assertNull(nav.getPreviousBackStackEntry());
    }

    private static boolean atHome(NavController nav) {
        return nav.getCurrentDestination().getId() == R.id.homeFragment;
    }

    @Test
    public void bootstrapShowsTheErrorAndRetries() throws Exception {
        assertTrue(TestBackend.awaitBootstrap());
        String live = System.getProperty("stub.remote_config_url");
        int deadPort;
        // Binding port 0 lets the system pick a free port; the socket closes when the try block
        // ends, leaving nothing listening there, so connections to that port are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            deadPort = socket.getLocalPort();
        }
        try {
            // RemoteBootstrap initializes once, so refresh() follows the change for the dead
            // address to take effect.
            System.setProperty("stub.remote_config_url", "http://127.0.0.1:" + deadPort + "/stub/remote-config");
            RemoteBootstrap.refresh();
            BootstrapActivity activity = Robolectric.buildActivity(BootstrapActivity.class).setup().get();
            View panel = activity.findViewById(R.id.state_lost_connection);
            assertTrue(TestBackend.idleUntil(() -> panel.isShown()));
            assertTrue(((TextView) activity.findViewById(R.id.error_message)).getText().length() > 0);
            assertNull(shadowOf(activity).getNextStartedActivity());

            // The live address is restored before Retry, so the retry's request reaches the stub
            // server.
            System.setProperty("stub.remote_config_url", live);
            activity.findViewById(R.id.retry).performClick();
            assertTrue(TestBackend.idleUntil(() -> RemoteBootstrap.isReady() && !panel.isShown() && activity.isFinishing()));
            assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // The finally block runs on failure too: it restores the live address, resets
            // RemoteBootstrap and waits until it is ready again, so the other tests in this class
            // start from a working bootstrap.
            System.setProperty("stub.remote_config_url", live);
            RemoteBootstrap.refresh();
            TestBackend.awaitBootstrap();
        }
    }

    @Test
    public void everyKeyedViewModelIsBuilt() throws Exception {
        RoApp app = ApplicationProvider.getApplicationContext();
        AppComponent component = (AppComponent) app.generatedComponent();
        Map<Class<?>, Provider<ViewModel>> map = new ProviderSet(component, new ServiceModule(component)).getHiltViewModelMap();
        String[] names = {"app.account.AccountViewModel", "app.castdetail.CastDetailViewModel", "app.about.VersionViewModel",
                "app.favorites.FavoritesViewModel", "app.genre.GenreViewModel", "app.home.HomeViewModel", "app.menu.MenuViewModel",
                "app.login.LoginViewModel", "app.tv.startup.MainViewModel", "app.tv.profile.ProfileViewModel",
                "app.movie.detail.MovieDetailViewModel", "app.details.PlayerSettingsViewModel", "app.details.PlaybackStateViewModel",
                "app.history.PlayerViewModel", "app.playlist.PlaylistViewModel", "app.search.SearchViewModel",
                "app.search.ui.SearchViewModel", "app.splash.SplashViewModel", "app.login.LoginSuccessfulViewModel",
                "app.topic.TopicFilterViewModel", "app.update2.DownloadViewModel"};
        // Class.forName throws for a name with no class, and map.get returns null for a class with
        // no entry, which makes the following get() throw; the two SearchViewModel classes are
        // distinct Class keys and need an entry each.
        for (String name : names) {
            Class<?> type = Class.forName(name);
            assertTrue(name, type.isInstance(map.get(type).get()));
        }
    }
}
