package app.home;

import app.ui.base.PlayerScreen;

import com.lanvibex.android.tv.screen.home.HomeFragment;
import com.lanvibex.android.tv.screen.main.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Pushes each fullscreen flag emitted for the home screen to the host activity.
 */
public final class HomeFullscreenUpdater extends W6.i_2 implements Function2 {

    public boolean fullscreen;
    public final HomeFragment fragment;

    public HomeFullscreenUpdater(Continuation continuation, HomeFragment homeFragment) {
        super(2, continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ((HomeFullscreenUpdater) l((Continuation) continuation, ((Boolean) value).booleanValue())).p(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation l(final Continuation continuation, final Object a) {
        final HomeFullscreenUpdater fullscreen = new HomeFullscreenUpdater(continuation, this.fragment);
        fullscreen.fullscreen = (Boolean) a;
        return fullscreen;
    }

    @Override
    public final Object p(Object result) {
        final boolean fullscreen = this.fullscreen;
        Q8.l_2.Q(result);
        PlayerScreen activity = fragment.getPlayerScreen();
        // Only MainActivity takes the flag. With another PlayerScreen, or no host at all, the
        // value is dropped.
        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        if (mainActivity != null) {
            mainActivity.setFullscreen(fullscreen);
        }

        return Unit.INSTANCE;
    }
}
