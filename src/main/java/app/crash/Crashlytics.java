/*
 * Wraps a CrashlyticsCore: getInstance fetches the shared instance from the component container,
 * and recordException hands each non-null throwable to the core's common worker as a
 * RecordExceptionTask.
 */
package app.crash;

import android.util.Log;

import app.installation.CrashlyticsCore;

import app.tasks.RecordExceptionTask;

import app.container.ComponentContainer;

import java.util.Collections;
import java.util.Map;

public final class Crashlytics {
    public final CrashlyticsCore core;

    public Crashlytics(CrashlyticsCore crashlyticsCore) {
        this.core = crashlyticsCore;
    }

    public static Crashlytics getInstance() {
        Crashlytics crashlytics = (Crashlytics) ComponentContainer.getInstance().get(Crashlytics.class);
        if (crashlytics != null) {
            return crashlytics;
        }
        // A missing component is an error here, never a null return.
        throw new NullPointerException("FirebaseCrashlytics component is not present.");
    }

    public final void recordException(Throwable throwable) {
        // Null input is only logged as a warning; nothing is submitted.
        if (throwable == null) {
            Log.w("FirebaseCrashlytics", "A null value was passed to recordException. Ignoring.", null);
            return;
        }
        Map map = Collections.EMPTY_MAP;
        CrashlyticsCore crashlyticsCore = this.core;
        crashlyticsCore.workers.common.submit(new RecordExceptionTask(crashlyticsCore, throwable));
    }
}
