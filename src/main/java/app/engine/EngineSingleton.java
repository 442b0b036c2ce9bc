/*
 * Lazily builds one shared AppPreferences on first request, guarded by a lock on INSTANCE, and
 * returns that same object on every later call, ignoring the context passed then.
 */
package app.engine;

import app.nav.AppPreferences;

import android.content.Context;

public final class EngineSingleton {
    public static final EngineSingleton INSTANCE = new EngineSingleton();
    public AppPreferences instance = null;

    public static AppPreferences getInstance(final Context context) {
        synchronized (INSTANCE) {
            if (INSTANCE.instance == null) {
                // Prefers the application context so the stored preferences do not keep an
                // activity alive; falls back to the given context when none is returned.
                Context ac = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                INSTANCE.instance = new AppPreferences(ac, false);
            }
            return INSTANCE.instance;
        }
    }
}
