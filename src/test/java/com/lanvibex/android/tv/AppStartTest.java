package com.lanvibex.android.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import androidx.lifecycle.ViewModel;
import app.di.AppComponent;
import app.di.ProviderSet;
import app.di.ServiceModule;
import java.util.Map;
import javax.inject.Provider;
import local.BootstrapActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import app.TestBackend;

/** The start: RoApp builds the hand-made Hilt graph and the launcher opens MainActivity once the API base is known. */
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
    public void launcherReachesMainActivity() throws Exception {
        RoApp app = ApplicationProvider.getApplicationContext();
        assertTrue(app.generatedComponent() instanceof AppComponent);
        assertNotNull(app.getWorkManagerConfiguration().getWorkerFactory());

        BootstrapActivity activity = Robolectric.buildActivity(BootstrapActivity.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 500 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull("MainActivity was not started", next);
        assertEquals("com.lanvibex.android.tv.screen.main.MainActivity", next.getComponent().getClassName());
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
        for (String name : names) {
            Class<?> type = Class.forName(name);
            assertTrue(name, type.isInstance(map.get(type).get()));
        }
    }
}
