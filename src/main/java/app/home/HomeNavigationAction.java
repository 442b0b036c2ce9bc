/*
 * Zero-argument callback whose behaviour depends on the constructor that built it. Kind 0 holds a
 * fragment, a startup state and a MainActivity: invoke calls U0 on the fragment's player if
 * present, then passes the support FragmentManager and the config's link, runtime, skip and
 * mimeType to one of two calls, chosen by config.isImg. Kind 1 holds a y7.g, a k8.n_2 and a v7.M_2
 * and returns a new y7.f_2 built from them.
 */
package app.home;

import androidx.fragment.app.FragmentManager;

import app.ads.skip.ImageAdDialogFragment;
import app.ads.skip.VideoAdDialogFragment;
import app.movie.model.ItemConfig;
import app.tv.startup.StartupReady;
import app.tv.startup.StartupState;
import app.ui.base.PlayerScreen;

import com.lanvibex.android.tv.screen.home.HomeFragment;
import com.lanvibex.android.tv.screen.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeNavigationAction implements Function0 {

    /**
     * Set only to 0 or 1, by the two constructors, and selects the branch in invoke.
     */
    public final int kind;
    public final Object subject;
    public final Object payload;
    public final Object host;

    public HomeNavigationAction(HomeFragment homeFragment, StartupState startupState, MainActivity mainActivity) {
        this.kind = 0;
        this.subject = homeFragment;
        this.payload = startupState;
        this.host = mainActivity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object payload = this.payload;
        Object subject = this.subject;
        Object host = this.host;
        switch (kind) {
            case 0: {
                PlayerScreen activity = (MainActivity) host;
                StartupState state = (StartupState) payload;
                O7.b_2 player = ((HomeFragment) subject).player;
                if (player != null) {
                    player.U0();
                }
                // The payload must be a StartupReady here, or the cast throws ClassCastException.
                ItemConfig config = ((StartupReady) state).config;
                // With isImg true the call sits beside ImageAdDialogFragment.TAG, otherwise beside
                // VideoAdDialogFragment.TAG; both calls receive the same arguments.
                if (config.isImg) {
                    String tag = ImageAdDialogFragment.TAG;
                    FragmentManager supportManager = activity.getSupportFragmentManager();
                    v4.u0_2.x(supportManager, config.link, config.runtime, config.skip, config.mimeType);
                } else {
                    String tag = VideoAdDialogFragment.TAG;
                    FragmentManager supportManager2 = activity.getSupportFragmentManager();
                    D2.g.t(supportManager2, config.link, config.runtime, config.skip, config.mimeType);
                }
                return Unit.INSTANCE;
            }
            default:
                // Kind 1 returns the new object instead of Unit.
                return new y7.f_2((y7.g) host, (k8.n_2) subject, (v7.M_2) payload);
        }
    }

    public HomeNavigationAction(y7.g owner, k8.n_2 source, v7.M_2 target) {
        this.kind = 1;
        this.host = owner;
        this.subject = source;
        this.payload = target;
    }
}
