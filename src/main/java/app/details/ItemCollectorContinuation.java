/*
 * Coroutine body that takes one emitted list and pushes it into the fragment's secondaryAdapter, a
 * SourceAdapter. Each invoke builds a fresh instance through create, binds the list to listValue
 * and runs invokeSuspend straight away, which never suspends. A ListSelectionRunnable with index
 * 2, its group-selection branch, is handed to submitList with the list.
 */
package app.details;

import app.ui.adapter.SourceAdapter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ItemCollectorContinuation extends SuspendLambda implements Function2 {
    /**
     * Set only by create; holds the list the current instance works on.
     */
    public Object listValue;
    public final PlayerSettingsFragment fragment;

    public ItemCollectorContinuation(PlayerSettingsFragment playerSettingsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = playerSettingsFragment;
    }

    /**
     * Returns Unit synchronously because invokeSuspend finishes without suspending.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        ItemCollectorContinuation itemCollectorContinuation = (ItemCollectorContinuation) create(list, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        itemCollectorContinuation.invokeSuspend(unit);
        return unit;
    }

    /**
     * Each call makes a new instance for the same fragment, so one emission's list never leaks
     * into another.
     */
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ItemCollectorContinuation itemCollectorContinuation = new ItemCollectorContinuation(this.fragment, continuation);
        itemCollectorContinuation.listValue = obj;
        return itemCollectorContinuation;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        List list = (List) this.listValue;
        // Rethrows if the resumed value is a failed Result; from invoke it is always Unit.
        ResultKt.throwOnFailure(obj);
        String str = PlayerSettingsFragment.TAG;
        PlayerSettingsFragment playerSettingsFragment = this.fragment;
        ((SourceAdapter) playerSettingsFragment.secondaryAdapter.getValue()).submitList(list, new ListSelectionRunnable(playerSettingsFragment, 2));
        return Unit.INSTANCE;
    }
}
