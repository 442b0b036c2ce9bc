/*
 * Stand-in for Firebase Remote Config, the host that local.RemoteBootstrap reaches by reflection
 * under these obfuscated names (Q8.d, U4.*, M4.e, L4.b, I0.L, w3.o, o4.c, ConfigFetchHttpClient).
 * Firebase can't be had here: ConfigFetchHttpClient fetches the values (api_base_url) from the URL
 * in the system property "stub.remote_config_url", which points at the stubs/ server on this
 * machine; when nothing answers there, a fetch fails as an unreachable Remote Config would.
 */
package Q8;

import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.Executor;

/** The Remote Config instance: g holds the fetch options, c the fetched and d the activated store. */
public final class d {
    private static d instance;

    public final U4.d c = new U4.d();
    public final U4.d d = new U4.d();
    final Firebase g = new Firebase(c);

    public static synchronized d q() {
        if (instance == null) {
            instance = new d();
        }
        return instance;
    }

    static final class Firebase {
        final Settings A;

        Firebase(U4.d fetched) {
            A = new Settings(fetched);
        }
    }

    static final class Settings {
        final Options i;

        Settings(U4.d fetched) {
            i = new Options(fetched);
        }
    }

    static final class Options {
        final M4.e a = new M4.e();
        final L4.b b = new L4.b();
        final Executor c = Runnable::run;
        final Random d = new Random();
        final U4.d e;
        final OptionsImpl f = new OptionsImpl();
        final U4.n g = new U4.n();
        final HashMap<String, String> h = new HashMap<>();

        Options(U4.d fetched) {
            e = fetched;
        }
    }

    static final class OptionsImpl {
        final android.content.Context a = null;
        final String b = "stand-in";
        final String c = "stand-in";
    }
}
