/*
 * Coroutine step that forwards each emitted boolean to MainActivity.setLoading when the fragment's
 * player screen is a MainActivity.
 */
package app.home;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.ui.base.PlayerScreen;

import com.lanvibex.android.tv.screen.home.HomeFragment;
import com.lanvibex.android.tv.screen.main.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class HomeFullscreenUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public boolean fullscreen;
    public final HomeFragment fragment;

    public HomeFullscreenUpdater(Continuation continuation, HomeFragment homeFragment) {
        super(2, continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ((HomeFullscreenUpdater) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object a, Continuation continuation) {
        final HomeFullscreenUpdater fullscreen = new HomeFullscreenUpdater(continuation, this.fragment);
        // Unboxes the emitted Boolean; a null value would throw NullPointerException here.
        fullscreen.fullscreen = (Boolean) a;
        return fullscreen;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final boolean fullscreen = this.fullscreen;
        ResultKt.throwOnFailure(result);
        PlayerScreen activity = fragment.getPlayerScreen();
        // Any other PlayerScreen, or none, gives null and the value is dropped with no effect.
        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        if (mainActivity != null) {
            // Example: an emitted true calls setLoading(true), and a later false calls
            // setLoading(false).
            mainActivity.setLoading(fullscreen);
        }

        return Unit.INSTANCE;
    }
}
