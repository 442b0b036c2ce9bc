package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.tv.TvContract;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import app.TestBackend;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import stubs.server.StubServer;

/**
 * The start command (see README): plays the TV's part and no more. It starts the stubs/ server,
 * holds the launcher's store (LauncherStore) on a validated network, launches the manifest's
 * launcher activity (or, with -Dlink, the activity that takes that link) with the manifest's
 * application, then sends the remote-control keys given in -Dkeys (UP, DOWN, LEFT, RIGHT, CENTER,
 * BACK, comma-separated; WAIT<seconds> lets that time pass) to the focused window. The TV's clock
 * runs on a little while the host settles, as a display's frames would. After the start and after
 * each key it saves a screenshot of the windows shown under target/tv-host and prints the focused
 * view and the visible texts; at the end, what the launcher's store holds. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class TvHost {
    private static final Map<String, Integer> KEYS = Map.of(
            "UP", KeyEvent.KEYCODE_DPAD_UP, "DOWN", KeyEvent.KEYCODE_DPAD_DOWN,
            "LEFT", KeyEvent.KEYCODE_DPAD_LEFT, "RIGHT", KeyEvent.KEYCODE_DPAD_RIGHT,
            "CENTER", KeyEvent.KEYCODE_DPAD_CENTER, "BACK", KeyEvent.KEYCODE_BACK);

    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    /** The activities that another covers (paused and stopped, as Android does). */
    private final Set<ActivityController<? extends Activity>> covered = new HashSet<>();
    private static StubServer server;

    /** The server and the setting come first: the application starts Remote Config's fetch as it is created. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
        System.setProperty("stub.remote_config_url",
                System.getProperty("remote", server.baseUrl() + "stub/remote-config"));
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("stub.remote_config_url");
        server.stop();
    }

    @Test
    public void run() throws Exception {
        TestBackend.tvScreen();
        // The display's frames come as the TV's clock runs, and don't run it on themselves.
        ShadowChoreographer.setPaused(true);
        Application app = ApplicationProvider.getApplicationContext();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), validated);
        LauncherStore launcher = Robolectric.setupContentProvider(LauncherStore.class, TvContract.AUTHORITY);

        String link = System.getProperty("link");
        Intent intent = link == null
                ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent.setPackage(app.getPackageName()), 0);
        if (found.isEmpty()) {
            System.out.println("== no activity of the app takes " + intent);
            return;
        }
        start(intent.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name));
        settle();
        report(0, "start");
        int step = 0;
        String[] keys = System.getProperty("keys", "").split(",");
        for (int i = 0; i < keys.length; i++) {
            String key = keys[i].trim().toUpperCase();
            if (key.isEmpty()) {
                continue;
            }
            if (key.startsWith("WAIT")) {
                for (long ms = 0; ms < Long.parseLong(key.substring(4)) * 1000; ms += 100) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    startNext();
                    Thread.sleep(20);
                }
            } else if (KEYS.containsKey(key)) {
                TestBackend.press(new int[] {KEYS.get(key)}, closed());
            } else {
                throw new IllegalArgumentException("Unknown key " + key);
            }
            settle();
            if (top() == null) {
                // No activity of the app is left: the TV shows its launcher, and the app takes no more keys.
                System.out.println("== " + key + ": the app closed; the TV shows its launcher");
                String rest = String.join(",", Arrays.copyOfRange(keys, i + 1, keys.length)).trim();
                if (!rest.isEmpty()) {
                    System.out.println("keys not sent: " + rest);
                }
                break;
            }
            report(++step, key);
        }
        System.out.println("== the launcher's store:");
        launcher.dump().forEach(System.out::println);
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> below = top();
        if (below != null) {
            below.pause();
        }
        started.add(Robolectric.buildActivity(type, intent).setup());
        if (below != null) {
            below.stop();
            covered.add(below);
        }
    }

    /** The started activity on top that is not finishing, if any. */
    private ActivityController<? extends Activity> top() {
        for (int i = started.size() - 1; i >= 0; i--) {
            if (!started.get(i).get().isFinishing() && !started.get(i).get().isDestroyed()) {
                return started.get(i);
            }
        }
        return null;
    }

    /** A finishing activity pauses, the one it covered comes back, and it is stopped and destroyed, as on Android. */
    private void closeFinished() {
        for (ActivityController<? extends Activity> c : new ArrayList<>(started)) {
            if (c.get().isFinishing() && !c.get().isDestroyed()) {
                if (!covered.remove(c)) {
                    c.pause();
                    ActivityController<? extends Activity> back = top();
                    if (back != null && covered.remove(back)) {
                        back.restart().resume();
                    }
                    c.stop();
                }
                c.destroy();
            }
        }
    }

    /** Starts the activity the app last asked Android to start, if any. */
    private boolean startNext() throws ClassNotFoundException {
        closeFinished();
        Intent next = shadowOf(ApplicationProvider.<Application>getApplicationContext()).getNextStartedActivity();
        for (ActivityController<? extends Activity> c : new ArrayList<>(started)) {
            next = next != null ? next : shadowOf(c.get()).getNextStartedActivity();
        }
        if (next != null && next.getComponent() != null) {
            start(next);
            return true;
        }
        return false;
    }

    private Activity current() {
        ActivityController<? extends Activity> top = top();
        return (top != null ? top : started.get(started.size() - 1)).get();
    }

    /** The windows of finishing activities, which the window manager no longer shows. */
    private List<View> closed() {
        List<View> finishing = new ArrayList<>();
        for (ActivityController<? extends Activity> c : started) {
            if (c.get().isFinishing() || c.get().isDestroyed()) {
                finishing.add(c.get().getWindow().getDecorView());
            }
        }
        return finishing;
    }

    /**
     * Runs the main looper with the clock moving on 25 ms a round, lets background work land, and
     * starts what the app asks Android to start.
     */
    private void settle() throws Exception {
        for (int round = 0; round < 40; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            if (round % 10 == 1 && top() != null) {
                // A frame now and then, as the display draws them: what animates from its first
                // drawing (a card's TransitionDrawable) starts and has run its course by the screenshot.
                draw(current().getWindow().getDecorView());
            }
            if (!startNext()) {
                Thread.sleep(50);
            }
        }
        if (top() != null) {
            TestBackend.topWindow(closed());
        }
    }

    private void report(int step, String key) throws Exception {
        Activity activity = current();
        View root = activity.getWindow().getDecorView();
        File dir = new File("target/tv-host");
        dir.mkdirs();
        File shot = new File(dir, String.format("%02d-%s.png", step, key));
        Bitmap bitmap = draw(root);
        if (bitmap != null) {
            try (FileOutputStream out = new FileOutputStream(shot)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        View focus = TestBackend.topWindow(closed()).findFocus();
        System.out.println("== " + key + ": " + activity.getClass().getSimpleName() + ", screenshot " + shot);
        System.out.println("focused: " + describe(focus));
        List<String> texts = new ArrayList<>();
        for (View window : windows(root)) {
            collectTexts(window, texts);
        }
        System.out.println("texts: " + texts);
    }

    /** What the TV shows: the activity's window and the windows above it (dialogs). */
    private List<View> windows(View root) {
        List<View> windows = new ArrayList<>();
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (window == root) {
                windows.clear();
            }
            if (window.isShown() && window.getViewRootImpl() != null && !closed().contains(window)) {
                windows.add(window);
            }
        }
        return windows;
    }

    /** Draws the windows, each at its place, dimming what lies behind it where it asks to. */
    private Bitmap draw(View root) {
        if (root.getWidth() <= 0 || root.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View window : windows(root)) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
            if (window != root && (params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (params.dimAmount * 255), 0, 0, 0));
            }
            // Robolectric lays every window out at 0,0: place it by its gravity, as the window
            // manager does (a dialog in the middle).
            Rect at = new Rect();
            Gravity.apply(params.gravity, window.getWidth(), window.getHeight(),
                    new Rect(0, 0, root.getWidth(), root.getHeight()), params.x, params.y, at);
            canvas.save();
            canvas.translate(at.left, at.top);
            window.draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }

    private static String describe(View view) {
        if (view == null) {
            return "none";
        }
        String id = view.getId() == View.NO_ID ? "" : "#" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        return view.getClass().getSimpleName() + id + text;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
