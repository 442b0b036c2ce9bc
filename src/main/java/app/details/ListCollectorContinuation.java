/*
 * Coroutine body that receives one emitted list and submits it to the fragment's mainAdapter, an
 * EpisodeAdapter. invoke goes through create to get a fresh instance holding the list, then runs
 * invokeSuspend at once; nothing suspends, so the call returns Unit synchronously. The list is
 * submitted together with a ListSelectionRunnable of index 1, which selects the current episode in
 * episodeList.
 */
package app.details;

import app.ui.adapter.EpisodeAdapter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ListCollectorContinuation extends SuspendLambda implements Function2 {
    /**
     * Filled by create with the list passed to invoke.
     */
    public Object listValue;
    public final PlayerSettingsFragment fragment;

    public ListCollectorContinuation(PlayerSettingsFragment playerSettingsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = playerSettingsFragment;
    }

    /**
     * Casts the first argument to List; any other type throws ClassCastException here.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        ListCollectorContinuation listCollectorContinuation = (ListCollectorContinuation) create(list, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        listCollectorContinuation.invokeSuspend(unit);
        return unit;
    }

    /**
     * A new instance per emission, sharing only the fragment reference.
     */
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ListCollectorContinuation listCollectorContinuation = new ListCollectorContinuation(this.fragment, continuation);
        listCollectorContinuation.listValue = obj;
        return listCollectorContinuation;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        List list = (List) this.listValue;
        // Rethrows a failed Result; invoke always passes Unit.
        ResultKt.throwOnFailure(obj);
        String str = PlayerSettingsFragment.TAG;
        PlayerSettingsFragment playerSettingsFragment = this.fragment;
        ((EpisodeAdapter) playerSettingsFragment.mainAdapter.getValue()).submitList(list, new ListSelectionRunnable(playerSettingsFragment, 1));
        return Unit.INSTANCE;
    }
}
