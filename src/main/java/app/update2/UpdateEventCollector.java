/*
 * Coroutine step that shows each ToastMessage from an event flow on the fragment. invoke builds a
 * fresh copy through create, storing the message, and then runs that copy at once.
 */
package app.update2;


import app.ui.base.ToastMessage;

import com.lanvibex.android.tv.screen.update.UpdateFragment;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class UpdateEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UpdateFragment fragment;
    /**
     * Set only on the copy made by create; invokeSuspend reads it from there.
     */
    public Object event;

    public UpdateEventCollector(Continuation continuation, UpdateFragment updateFragment) {
        super(2, continuation);
        this.fragment = updateFragment;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A value that is not a ToastMessage fails this cast with ClassCastException.
        ToastMessage toastMessage = (ToastMessage) obj;
        UpdateEventCollector updateEventCollector = (UpdateEventCollector) create(toastMessage, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        updateEventCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UpdateEventCollector updateEventCollector = new UpdateEventCollector(continuation, this.fragment);
        updateEventCollector.event = obj;
        return updateEventCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ToastMessage event = (ToastMessage) this.event;
        // A failed resume result is rethrown here, before any message is shown.
        ResultKt.throwOnFailure(obj);
        this.fragment.showMessage(event);
        return Unit.INSTANCE;
    }
}
