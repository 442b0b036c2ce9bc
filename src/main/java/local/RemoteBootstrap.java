/*
 * Loads an API base URL from Firebase Remote Config on one background thread, falls back to an
 * HTTPS value cached in preferences, and tells listeners on the main thread. initialize opens
 * per-project preferences and starts the first refresh. Each refresh marks loading, fetches on
 * WORK, then under the class lock sets base, clears loading and picks a status message. Listeners
 * get loading, readiness and the message when they subscribe and after every change.
 */
package local;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URI;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

public final class RemoteBootstrap {

    public interface Listener {
        void changed(boolean loading, boolean ready, String status);
    }

    private static final String TAG = "ConfigBootstrap";
    private static final String KEY = "api_base_url";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService WORK =
            Executors.newSingleThreadExecutor();
    /**
     * Guarded by the class lock; announce copies it first, so a listener may subscribe or
     * unsubscribe during a callback.
     */
    private static final Set<Listener> listeners = new HashSet<>();

    private static Application application;
    private static SharedPreferences preferences;
    /**
     * Written only by the worker, already normalized with a trailing slash; null means no usable
     * URL.
     */
    private static volatile String base;
    private static volatile String message = "Đang tải cấu hình kết nối…";
    private static volatile boolean loading;
    /**
     * Bumped by each refresh that starts; a worker applies its result only if the count still
     * equals the value it captured.
     */
    private static int generation;

    private RemoteBootstrap() {}

    public static synchronized void initialize(Context context) {
        // Later calls are ignored, so the first context is kept and one initial refresh is
        // started.
        if (application != null) {
            return;
        }
        application =
                (Application) context.getApplicationContext();
        // The cached configuration is kept per Firebase project.
        Resources resources = application.getResources();
        // A zero identifier means the resource is absent, and initialization fails rather than
        // using a cache with no project name.
        int identifier = resources.getIdentifier("project_id", "string",
                        application.getPackageName());
        if (identifier == 0) {
            throw new IllegalStateException(
                    "Missing Firebase project identifier");
        }
        String projectId = application.getString(identifier);
        preferences = application.getSharedPreferences(
                        "local_firebase_bootstrap_" + projectId, Context.MODE_PRIVATE);
        refresh();
    }

    public static boolean isReady() {
        return base != null;
    }

    public static String getBase() {
        String value = base;
        if (value == null) {
            throw new IllegalStateException(
                    "Remote Config has not supplied a valid API URL");
        }
        return value;
    }

    /**
     * Never throws: while base is null it returns the fixed URL below.
     */
    public static String retrofitBase() {
        return base == null ? "https://bootstrap.invalid/" : base;
    }

    public static synchronized void subscribe(Listener listener) {
        listeners.add(listener);
        // Runs on the caller's thread, so a new listener gets the current state without waiting
        // for the next change.
        listener.changed(loading, isReady(), message);
    }

    public static synchronized void unsubscribe(Listener listener) {
        listeners.remove(listener);
    }

    public static synchronized void refresh() {
        // A load in progress is not restarted, and calls made before initialize do nothing.
        if (loading || application == null) {
            return;
        }
        loading = true;
        message = "Đang tải cấu hình kết nối…";
        int current = ++generation;
        announce();
        WORK.execute(() -> {
            String source = "remote";
            String value = null;
            Throwable failure = null;
            try {
                value = validate(fetchAndActivate());
                // commit writes synchronously on the worker; if it fails, the catch still tries
                // the cache.
                preferences.edit()
                        .putString(KEY, value)
                        .putLong("validated_at",
                                System.currentTimeMillis())
                        .commit();
            } catch (Throwable error) {
                // Removes reflection wrappers so the log line and report name the underlying
                // cause.
                failure = unwrap(error);
                try {
                    value = validate(preferences.getString(KEY, ""));
                    // Stricter than validate: a debuggable build may use a loopback http URL from
                    // the remote, never from the cache.
                    if (!"https".equals(new URI(value).getScheme())) {
                        throw new IllegalArgumentException(
                                "Production cache must use HTTPS");
                    }
                    source = "cache";
                } catch (Exception ignored) {
                    value = null;
                }
            }
            synchronized (RemoteBootstrap.class) {
                // A later refresh has taken over, so this result is dropped and that refresh
                // informs listeners.
                if (current != generation) {
                    return;
                }
                base = value;
                loading = false;
                if (value != null) {
                    message = source.equals("cache")
                            ? "Đang dùng cấu hình kết nối đã lưu."
                            : "Kết nối đã sẵn sàng.";
                    Log.i(TAG, "CONFIG_READY source="
                                    + source
                                    + " host="
                                    + URI.create(value).getHost()
                                    + (failure == null ? "" : " reason="
                                            + failure.getClass()
                                                    .getSimpleName()));
                } else {
                    message = "Không tải được cấu hình kết nối. Vui lòng thử lại.";
                    Log.w(TAG, "CONFIG_UNAVAILABLE "
                                    + (failure == null ? "unknown"
                                            : failure
                                                    .getClass()
                                                    .getSimpleName()));
                    // Only a total failure is reported; falling back to the cache is logged but
                    // not reported.
                    report(failure);
                }
                announce();
            }
        });
    }

    /**
     * Fields are read when the posted task runs, not when it is posted, so each delivery shows the
     * newest state.
     */
    private static void announce() {
        MAIN.post(() -> {
            final Listener[] current;
            synchronized (RemoteBootstrap.class) {
                current = listeners.toArray(new Listener[0]);
            }
            for (Listener listener : current) {
                listener.changed(loading, isReady(), message);
            }
        });
    }

    /**
     * Accepts a trimmed https URL, or http to a loopback host in a debuggable app; user info,
     * query, fragment, port 0 and ports above 65535 are refused, while no port gives -1 and
     * passes. It returns the ASCII form with a trailing slash added, so a path ending in /v1
     * becomes /v1/.
     */
    private static String validate(String value) throws Exception {
        if (value == null || value.trim().isEmpty()) {
            throw new IllegalArgumentException(
                    "Missing Remote Config parameter");
        }
        URI uri = new URI(value.trim());
        String host = uri.getHost();
        boolean debugLoopback = (application.getApplicationInfo().flags
                        & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                        && "http".equals(uri.getScheme())
                        && ("127.0.0.1".equals(host)
                                || "localhost".equals(host)
                                || "::1".equals(host) || "[::1]".equals(host));
        if (("https".equals(uri.getScheme()) || debugLoopback)
                && host != null && !host.isEmpty()
                && uri.getRawUserInfo() == null && uri
                        .getRawQuery() == null && uri
                                .getRawFragment() == null
                && uri.getPort() != 0 && uri.getPort() <= 65_535) {
            String normalized = uri.toASCIIString();
            return normalized.endsWith("/") ? normalized : normalized + "/";
        }
        throw new IllegalArgumentException("Invalid Remote Config API URL");
    }

    private static String fetchAndActivate() throws Exception {
        // One 45-second budget covers every await in this method together, not each one.
        long deadline = SystemClock.elapsedRealtime() + 45_000L;
        // Firebase Remote Config internals are reached through reflection.
        Object container = Class.forName("Q8.d").getMethod("q").invoke(null);
        Object firebase = field(container, "g");
        Object settings = field(firebase, "A");
        Object options = field(settings, "i");
        Object optionsImpl = field(options, "f");

        Class<?> httpClientType = Class.forName(
                        "com.google.firebase.remoteconfig.internal.ConfigFetchHttpClient");
        // Built from fields a, b and c of optionsImpl plus two long arguments of 8.
        Object httpClient = httpClientType.getConstructor(Context.class, String.class, 
                        String.class, long.class, long.class).newInstance(field(optionsImpl, "a"),
                                field(optionsImpl, "b"), field(optionsImpl, "c"), Long.valueOf(8L),
                                Long.valueOf(8L));

        Class<?> fetchHandlerType = Class.forName("U4.i");
        // Receives fields a to e and g of options, the new client, and a fresh HashMap copy of
        // field h.
        Object fetchHandler = fetchHandlerType.getConstructor(Class.forName("M4.e"), 
                        Class.forName("L4.b"), Executor.class, Random.class, Class.forName("U4.d"), 
                        httpClientType, Class.forName("U4.n"), HashMap.class).newInstance(
                        field(options, "a"), field(options, "b"), field(options, "c"), 
                        field(options, "d"), field(options, "e"), httpClient, field(options, "g"), 
                        new HashMap<>((Map<?, ?>) field(options, "h")));
        await(call(fetchHandler, "b", new Class[] {int.class}, Integer.valueOf(0)), deadline);

        // Both tasks are started before either is awaited.
        Object fetchTask = call(field(container, "c"), "b", new Class[0]);
        Object activateTask = call(field(container, "d"), "b", new Class[0]);

        await(fetchTask, deadline);
        await(activateTask, deadline);

        Class<?> sequence = Class.forName("I0.L");
        Object combined = sequence.getConstructor(Object.class, Object.class, Object.class,
                        int.class).newInstance(container, fetchTask, activateTask, Integer.valueOf(2));
        Class<?> executor = Class.forName("w3.o");
        // Builds an I0.L from the container, both tasks and 2, then waits on what its f returns
        // when given fetchTask.
        await(call(combined, "f", new Class[] {executor}, fetchTask), deadline);

        Object config = call(field(container, "d"), "c", new Class[0]);
        if (config == null) {
            throw new IllegalStateException(
                    "Remote Config has no activated values");
        }
        // A missing key makes opt return null, and that or any non-string value is rejected below.
        Object raw = ((JSONObject) field(config, "b")).opt(KEY);
        if (!(raw instanceof String)) {
            throw new IllegalArgumentException(
                    "Remote Config API URL must be a string");
        }
        return (String) raw;
    }

    /**
     * Polls h every 60 ms until it is true, throwing TimeoutException past the deadline. If i is
     * then false, the object from f is thrown when it is an Exception, else IllegalStateException;
     * otherwise g's value is returned.
     */
    private static Object await(Object task, long deadline) throws Exception {
        while (!(boolean) call(task, "h", new Class[0])) {
            if (SystemClock.elapsedRealtime() >= deadline) {
                throw new TimeoutException(
                        "Remote Config deadline exceeded");
            }
            Thread.sleep(60L);
        }
        if (!(boolean) call(task, "i", new Class[0])) {
            Object error = call(task, "f", new Class[0]);
            if (error instanceof Exception) {
                throw (Exception) error;
            }
            throw new IllegalStateException("Firebase task failed");
        }
        return call(task, "g", new Class[0]);
    }

    /**
     * getDeclaredField searches only the runtime class itself, not its superclasses; setAccessible
     * allows reading private fields.
     */
    private static Object field(Object target, String name) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    private static Object call(Object target, String name, Class<?>[] types,
            Object... arguments) throws Exception {
        Method method = target.getClass().getMethod(name, types);
        method.setAccessible(true);
        return method.invoke(target, arguments);
    }

    /**
     * Peels every InvocationTargetException layer that has a cause; anything else is returned as
     * it is.
     */
    private static Throwable unwrap(Throwable error) {
        while (error instanceof InvocationTargetException
                && error.getCause() != null) {
            error = error.getCause();
        }
        return error;
    }

    /**
     * Passes error to method b of the instance from o4.c's static a; null is skipped, and any
     * failure here is only logged.
     */
    private static void report(Throwable error) {
        if (error == null) {
            return;
        }
        try {
            Class<?> crashlytics = Class.forName("o4.c");
            Object instance = crashlytics.getMethod("a").invoke(null);
            call(instance, "b", new Class[] {Throwable.class}, error);
        } catch (Throwable ignored) {
            Log.w(TAG, "Could not record configuration error");
        }
    }
}
