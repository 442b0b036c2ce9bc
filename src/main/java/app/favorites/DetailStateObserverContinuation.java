/*
 * Coroutine block that takes each ToastMessage it receives and hands it to the fragment's
 * showMessage. invoke builds a new instance through create, storing the message in detailState,
 * and runs invokeSuspend on it at once with Unit; invokeSuspend rethrows a failed result before
 * showing anything.
 */
package app.favorites;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.ui.base.ToastMessage;

public final class DetailStateObserverContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the value given to create; invokeSuspend casts it to ToastMessage, so a value of any
     * other type fails there.
     */
    public Object detailState;
    public final FavoritesFragment fragment;

    public DetailStateObserverContinuation(FavoritesFragment favoritesFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = favoritesFragment;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ToastMessage toastMessage = (ToastMessage) value;
        DetailStateObserverContinuation continuation = (DetailStateObserverContinuation) create(toastMessage, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        // invokeSuspend returns Unit directly and never suspends, so the whole run has finished by
        // this point.
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        DetailStateObserverContinuation detailStateObserverContinuation = new DetailStateObserverContinuation(this.fragment, completion);
        detailStateObserverContinuation.detailState = value;
        return detailStateObserverContinuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ToastMessage toastMessage = (ToastMessage) this.detailState;
        ResultKt.throwOnFailure(result);
        this.fragment.showMessage(toastMessage);
        return Unit.INSTANCE;
    }
}
