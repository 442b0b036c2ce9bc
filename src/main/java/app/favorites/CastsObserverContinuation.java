/*
 * Coroutine block that receives each new list of favorite cast members and pushes it into the
 * fragment's cast adapter. invoke makes a fresh instance holding the list through create and runs
 * invokeSuspend on it at once; invokeSuspend rethrows a failed result before calling
 * AsyncListAdapter.updateList.
 */
package app.favorites;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import ui.dpad.AsyncListAdapter;

import java.util.List;

public final class CastsObserverContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create and read once by invokeSuspend.
     */
    public Object casts;
    public final FavoritesFragment fragment;

    public CastsObserverContinuation(FavoritesFragment favoritesFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = favoritesFragment;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        List list = (List) value;
        // The receiving instance is never run itself; each value gets its own instance, so two
        // values never share the casts field.
        CastsObserverContinuation continuation = (CastsObserverContinuation) create(list, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CastsObserverContinuation castsObserverContinuation = new CastsObserverContinuation(this.fragment, completion);
        castsObserverContinuation.casts = value;
        return castsObserverContinuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        List list = (List) this.casts;
        ResultKt.throwOnFailure(result);
        AsyncListAdapter.updateList((CastAdapter) this.fragment.castAdapter.getValue(), list);
        return Unit.INSTANCE;
    }
}
