package app.update2;

import app.ui.base.ToastMessage;

import com.lanvibex.android.tv.screen.update.UpdateFragment;

import f7.Function2;

import Q6.Unit;

import Q8.ResultKt;

import U6.Continuation;

import W6.SuspendLambda;

/**
 * Forwards each emitted ToastMessage to the fragment's showMessage, one instance per event.
 */
public final class UpdateEventCollector extends SuspendLambda implements Function2 {
    public final UpdateFragment fragment;
    public Object event;

    public UpdateEventCollector(Continuation continuation, UpdateFragment updateFragment) {
        super(2, continuation);
        this.fragment = updateFragment;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ToastMessage toastMessage = (ToastMessage) obj;
        // l copies the message into a new instance, so concurrent events do not overwrite each
        // other's field.
        UpdateEventCollector updateEventCollector = (UpdateEventCollector) l((Continuation) continuation, toastMessage);
        Unit unit = Unit.a;
        updateEventCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation l(Continuation continuation, Object obj) {
        UpdateEventCollector updateEventCollector = new UpdateEventCollector(continuation, this.fragment);
        updateEventCollector.event = obj;
        return updateEventCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ToastMessage event = (ToastMessage) this.event;
        ResultKt.Q(obj);
        this.fragment.showMessage(event);
        return Unit.a;
    }
}
