package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewRootImpl;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.platform.app.InstrumentationRegistry;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowViewRootImpl;
import stubs.server.StubServer;

/**
 * The start command (see README): plays the TV's part and no more. It starts the stubs/ server,
 * launches the manifest's launcher activity with the manifest's application, then sends the
 * remote-control keys given in -Dkeys (UP, DOWN, LEFT, RIGHT, CENTER, BACK, comma-separated) to the
 * focused window. After the start and after each key it saves a screenshot under target/tv-host
 * and prints the focused view and the visible texts. Not part of the test run.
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
        // A TV is never in touch mode: focus follows the D-pad.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(ApplicationProvider.getApplicationContext().getPackageName());
        ResolveInfo info = ApplicationProvider.getApplicationContext().getPackageManager()
                .queryIntentActivities(launcher, 0).get(0);
        start(launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name));
        settle();
        report(0, "start");
        String keys = System.getProperty("keys", "");
        int step = 0;
        for (String key : keys.split(",")) {
            if (key.isBlank()) {
                continue;
            }
            Integer code = KEYS.get(key.trim().toUpperCase());
            if (code == null) {
                throw new IllegalArgumentException("Unknown key " + key);
            }
            // As a TV's input dispatch does, the key goes to the focused window's root, which hands it
            // to the views and, when they leave a D-pad key unhandled, moves the focus.
            ViewRootImpl window = topWindow().getViewRootImpl();
            long now = SystemClock.uptimeMillis();
            window.dispatchInputEvent(key(now, KeyEvent.ACTION_DOWN, code));
            window.dispatchInputEvent(key(now, KeyEvent.ACTION_UP, code));
            settle();
            report(++step, key.trim());
        }
    }

    private static KeyEvent key(long time, int action, int code) {
        return new KeyEvent(time, time, action, code, 0, 0, KeyCharacterMap.VIRTUAL_KEYBOARD, 0, 0, InputDevice.SOURCE_DPAD);
    }

    /**
     * The window the window manager would give focus: the last one shown that does not belong to a
     * finishing activity (a dialog above its activity, the newest activity above older ones).
     */
    private View topWindow() {
        List<View> finishing = new ArrayList<>();
        for (ActivityController<? extends Activity> c : started) {
            if (c.get().isFinishing() || c.get().isDestroyed()) {
                finishing.add(c.get().getWindow().getDecorView());
            }
        }
        View top = null;
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (root.isShown() && root.getViewRootImpl() != null && !finishing.contains(root)) {
                top = root;
            }
        }
        return top != null ? top : current().getWindow().getDecorView();
    }

    /** Gives the top window the input focus and takes it from the others, as the window manager does. */
    private View focusTopWindow() {
        View top = topWindow();
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            ViewRootImpl window = root.getViewRootImpl();
            if (window != null && root.hasWindowFocus() != (root == top)) {
                ((ShadowViewRootImpl) Shadow.extract(window)).callWindowFocusChanged(root == top);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return top;
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        started.add(Robolectric.buildActivity(type, intent).setup());
    }

    private Activity current() {
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity activity = started.get(i).get();
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return started.get(started.size() - 1).get();
    }

    /** Runs the main looper, lets background work land, and starts what the app asks Android to start. */
    private void settle() throws Exception {
        for (int round = 0; round < 40; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext())
                    .getNextStartedActivity();
            if (next == null) {
                for (ActivityController<? extends Activity> c : started) {
                    next = next != null ? next : shadowOf(c.get()).getNextStartedActivity();
                }
            }
            if (next != null && next.getComponent() != null) {
                start(next);
                continue;
            }
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        focusTopWindow();
    }

    private void report(int step, String key) throws Exception {
        Activity activity = current();
        View root = activity.getWindow().getDecorView();
        File dir = new File("target/tv-host");
        dir.mkdirs();
        File shot = new File(dir, String.format("%02d-%s.png", step, key));
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(shot)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // The focus as the window holds it: Robolectric's Activity.getCurrentFocus only returns a
        // view a test has set.
        View window = topWindow();
        View focus = window.findFocus();
        System.out.println("== " + key + ": " + activity.getClass().getSimpleName() + ", screenshot " + shot);
        System.out.println("focused: " + describe(focus));
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        if (window != root) {
            collectTexts(window, texts);
        }
        System.out.println("texts: " + texts);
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
