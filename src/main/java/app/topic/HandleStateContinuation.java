/*
 * Coroutine body that receives a ToastMessage and hands it to the fragment to display. Each call
 * to invoke builds a fresh instance through create, which stores the message in state. invoke then
 * runs invokeSuspend on that new instance straight away.
 */
package app.topic;

import app.ui.base.ToastMessage;

import com.lanvibex.android.tv.screen.topic.TopicFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class HandleStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final TopicFragment fragment;

    public HandleStateContinuation(TopicFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ToastMessage message = (ToastMessage) value;
        HandleStateContinuation continuation = (HandleStateContinuation) create(message, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        HandleStateContinuation continuation = new HandleStateContinuation(fragment, completion);
        // The message is stored on the new instance, not on the receiver, so each call shows the
        // message it was given.
        continuation.state = value;
        return continuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ToastMessage message = (ToastMessage) state;
        // Rethrows when the resumed result carries a failure, before the message is shown.
        ResultKt.throwOnFailure(result);
        fragment.showMessage(message);
        return Unit.INSTANCE;
    }
}
