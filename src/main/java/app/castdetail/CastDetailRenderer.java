/*
 * Turns each incoming ToastMessage into a fragment call. invoke() casts the value, builds a
 * per-message instance through create() and runs invokeSuspend() on it at once, so the message
 * reaches the fragment during the same call, which then returns Unit.
 */
package app.castdetail;

import com.lanvibex.android.tv.screen.cast_detail.CastDetailFragment;

import app.ui.base.ToastMessage;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that handles each ToastMessage. create() stores the value in a fresh instance, and
 * invokeSuspend() forwards it to fragment.showMessage.
 */
public final class CastDetailRenderer extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final CastDetailFragment fragment;

    public CastDetailRenderer(CastDetailFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A value that is not a ToastMessage fails here with ClassCastException, before any
        // instance is created.
        ToastMessage message = (ToastMessage) value;
        CastDetailRenderer renderer = (CastDetailRenderer) create(message, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        renderer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CastDetailRenderer renderer = new CastDetailRenderer(fragment, completion);
        renderer.state = value;
        return renderer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ToastMessage message = (ToastMessage) state;
        // A failed resume result is rethrown, so showMessage never runs for it.
        ResultKt.throwOnFailure(result);
        fragment.showMessage(message);
        return Unit.INSTANCE;
    }
}
