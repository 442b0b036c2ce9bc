/*
 * Coroutine block that forwards each ToastMessage to the player activity.
 */
package app.history;

import app.ui.base.ToastMessage;
import com.lanvibex.android.tv.screen.player.PlayerActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Passes each collected ToastMessage to the activity's showMessage, one per run; create() stores
 * the value in a fresh copy before invokeSuspend() reads it.
 */
public final class PlayerCommandCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public /* synthetic */ Object pendingCommand;
    public final PlayerActivity activity;

    public PlayerCommandCollector(PlayerActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A value that is not a ToastMessage fails here with a ClassCastException, before any
        // message is shown.
        return ((PlayerCommandCollector) create((ToastMessage) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PlayerCommandCollector playerCommandCollector = new PlayerCommandCollector(this.activity, continuation);
        // The value goes into the fresh copy, so this instance's pendingCommand is never changed
        // by a later run.
        playerCommandCollector.pendingCommand = value;
        return playerCommandCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The message is read before throwOnFailure, which rethrows if the resumed result is a
        // failure.
        ToastMessage toastMessage = (ToastMessage) this.pendingCommand;
        ResultKt.throwOnFailure(result);
        PlayerActivity playerActivity = this.activity;
        playerActivity.showMessage(toastMessage);
        return Unit.INSTANCE;
    }
}
