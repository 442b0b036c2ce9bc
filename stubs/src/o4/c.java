/* Stand-in for Firebase Crashlytics (reached by local.RemoteBootstrap by reflection): it reports nowhere. */
package o4;

import android.util.Log;

public final class c {
    private static final c INSTANCE = new c();

    public static c a() {
        return INSTANCE;
    }

    public void b(Throwable error) {
        Log.w("Crashlytics", "not reported: " + error);
    }
}
