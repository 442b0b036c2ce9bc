/*
 * Coroutine body that takes one emitted list and submits it to the fragment's extraAdapter, a
 * SeasonAdapter. invoke gets a fresh instance holding the list through create, then runs
 * invokeSuspend straight away; nothing suspends, so the call returns Unit synchronously. Unlike
 * the episode and source collectors, no selection runnable follows the submission.
 */
package app.details;

import app.ui.adapter.SeasonAdapter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class SeasonCollectorContinuation extends SuspendLambda implements Function2 {
    /**
     * Bound by create to the list passed to invoke.
     */
    public Object listValue;
    public final PlayerSettingsFragment fragment;

    public SeasonCollectorContinuation(PlayerSettingsFragment playerSettingsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = playerSettingsFragment;
    }

    /**
     * Returns Unit after the list has been handed to the adapter.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        SeasonCollectorContinuation seasonCollectorContinuation = (SeasonCollectorContinuation) create(list, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        seasonCollectorContinuation.invokeSuspend(unit);
        return unit;
    }

    /**
     * Each emission gets its own instance; only the fragment reference is shared.
     */
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SeasonCollectorContinuation seasonCollectorContinuation = new SeasonCollectorContinuation(this.fragment, continuation);
        seasonCollectorContinuation.listValue = obj;
        return seasonCollectorContinuation;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        List list = (List) this.listValue;
        // Rethrows a failed Result; from invoke the value is always Unit.
        ResultKt.throwOnFailure(obj);
        // The list is submitted without a callback, so no row is reselected here.
        String str = PlayerSettingsFragment.TAG;
        ((SeasonAdapter) this.fragment.extraAdapter.getValue()).submitList(list);
        return Unit.INSTANCE;
    }
}
