/*
 * Checks where RemoteBootstrap takes its API base from: a cached https base makes it ready, a
 * cached http base leaves it not ready, and a fetch from the stub server's remote-config path is
 * taken up. Each step writes the cache or the setting, calls initialize or refresh, then waits
 * until loading ends before asserting.
 */
package local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.StubServer;

/** Remote Config's stand-in fetches from the setting stub.remote_config_url; when that fails, a refresh falls back to the cache. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoteBootstrapTest {

    @Test
    public void cachedBaseIsUsedOnlyWhenHttps() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Screen tests leave the setting pointing at their own server; this test starts without it.
        String screensServer = System.clearProperty("stub.remote_config_url");
        cache(app, "https://api.example.org");
        RemoteBootstrap.initialize(app);
        awaitLoaded();
        assertTrue(RemoteBootstrap.isReady());
        assertEquals("https://api.example.org/", RemoteBootstrap.getBase());

        cache(app, "http://127.0.0.1:8080/");
        RemoteBootstrap.refresh();
        awaitLoaded();
        assertFalse(RemoteBootstrap.isReady());
        // With the http base cached, retrofitBase gives this placeholder rather than the cached
        // address.
        assertEquals("https://bootstrap.invalid/", RemoteBootstrap.retrofitBase());

        // A remote loopback http base is accepted in this debuggable build.
        StubServer server = StubServer.start();
        System.setProperty("stub.remote_config_url", server.baseUrl() + "stub/remote-config");
        try {
            RemoteBootstrap.refresh();
            awaitLoaded();
        } finally {
            System.clearProperty("stub.remote_config_url");
            if (screensServer != null) System.setProperty("stub.remote_config_url", screensServer);
            server.stop();
        }
        assertEquals(server.baseUrl(), RemoteBootstrap.getBase());
    }

    private static void cache(Application app, String url) {
        // The preferences file name ends with the project_id string resource, looked up by name;
        // commit() writes at once, so the value is stored before initialize or refresh runs.
        app.getSharedPreferences("local_firebase_bootstrap_" + app.getString(
                        app.getResources().getIdentifier("project_id", "string", app.getPackageName())),
                Context.MODE_PRIVATE).edit().putString("api_base_url", url).commit();
    }

    private static void awaitLoaded() throws InterruptedException {
        // The flag changes only through the listener, during a round's subscribe or the
        // main-looper idle that follows; 500 rounds with a 20 ms sleep each give at least 10
        // seconds before the assertion fails.
        AtomicBoolean loading = new AtomicBoolean(true);
        RemoteBootstrap.Listener listener = (isLoading, ready, status) -> loading.set(isLoading);
        for (int i = 0; i < 500 && loading.get(); i++) {
            RemoteBootstrap.subscribe(listener);
            RemoteBootstrap.unsubscribe(listener);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse("configuration still loading", loading.get());
    }
}
