/*
 * Forwards each emitted ToastMessage to the fragment's showMessage. invoke builds a fresh instance
 * via create that holds the message, then runs invokeSuspend once with Unit, so each emission is
 * handled on its own instance.
 */
package app.about;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.ui.base.ToastMessage;

public final class ResultCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only in create and cast back to ToastMessage when it is used.
     */
    public Object message;
    public final AboutFragment fragment;

    public ResultCollector(AboutFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        ToastMessage toastMessage = (ToastMessage) state;
        ResultCollector collector = (ResultCollector) create(toastMessage, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object state, Continuation continuation) {
        ResultCollector collector = new ResultCollector(fragment, continuation);
        collector.message = state;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ToastMessage toastMessage = (ToastMessage) message;
        // Rethrows a failed result before anything is shown.
        ResultKt.throwOnFailure(result);
        fragment.showMessage(toastMessage);
        return Unit.INSTANCE;
    }
}
