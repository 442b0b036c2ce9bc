/*
 * Shows a splash screen until RemoteBootstrap has a configuration, then opens the main screen
 * once. It subscribes in onCreate, gets later state changes on the main thread, and unsubscribes
 * in onDestroy. When loading ends without a result, an error panel appears whose retry button asks
 * RemoteBootstrap to load again. Other activities send themselves here through redirect, and a
 * VIEW intent with data that they carried is passed on to the main screen.
 */
package local;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.lanvibex.android.tv.R;

public final class BootstrapActivity extends Activity
        implements RemoteBootstrap.Listener {

    private static final int SPLASH = R.layout.activity_main;
    private static final int BACKGROUND =
            R.color.stitch_bg_primary;
    private static final int LOST_CONNECTION =
            R.id.state_lost_connection;
    private static final int ERROR_MESSAGE = R.id.error_message;
    private static final int RETRY = R.id.retry;

    private View errorPanel;
    private TextView errorMessage;
    private View retry;
    /**
     * Set on the first ready callback, so the main screen is started at most once even if ready is
     * announced again.
     */
    private boolean launched;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        overridePendingTransition(0, 0);

        View splash = getLayoutInflater().inflate(SPLASH, null);
        splash.setBackgroundResource(BACKGROUND);
        setContentView(splash);

        errorPanel = splash.findViewById(LOST_CONNECTION);
        errorMessage = splash.findViewById(ERROR_MESSAGE);
        retry = splash.findViewById(RETRY);
        retry.setOnClickListener(view -> RemoteBootstrap.refresh());

        // Must follow the view lookups, because subscribe calls changed at once with the current
        // state.
        RemoteBootstrap.subscribe(this);
    }

    @Override
    public void changed(boolean loading, boolean ready, String status) {
        // Callbacks already posted can still arrive after finish, and this keeps them away from a
        // closing activity.
        if (isFinishing() || isDestroyed()) {
            return;
        }

        // For example, loading=false and ready=false shows the panel, while loading=true hides it
        // even if no URL is set yet.
        boolean showError = !loading && !ready;
        errorPanel.setVisibility(showError ? View.VISIBLE : View.GONE);
        if (showError) {
            errorMessage.setText(status);
            retry.requestFocus();
        }

        if (ready && !launched) {
            launched = true;
            Intent next = new Intent();
            next.setClassName(this, "com.lanvibex.android.tv.screen.main.MainActivity");
            // Set by redirect; when this activity was started directly, its own intent is used
            // instead.
            Intent forward = getIntent().getParcelableExtra("bootstrap_forward");
            if (forward == null) {
                forward = getIntent();
            }
            if (Intent.ACTION_VIEW.equals(forward.getAction()) && forward.getData() != null) {
                next.setAction(Intent.ACTION_VIEW);
                next.setData(forward.getData());
            }
            Log.i("LauncherBootstrap", "OPEN_MAIN after CONFIG_READY");
            startActivity(next);
            finish();
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onDestroy() {
        RemoteBootstrap.unsubscribe(this);
        super.onDestroy();
    }

    /**
     * Replaces source with this activity and stores source's intent in the extra, so a deep link
     * survives the detour.
     */
    public static void redirect(Activity source) {
        Intent bootstrap = new Intent(source, BootstrapActivity.class);
        bootstrap.putExtra("bootstrap_forward", source.getIntent());
        source.startActivity(bootstrap);
        source.finish();
    }
}
