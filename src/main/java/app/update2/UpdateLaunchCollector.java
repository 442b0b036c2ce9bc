/*
 * Coroutine body that receives a CoroutineScope and starts three independent children, each
 * building a state collector for the same fragment and invoking it with that child's continuation.
 * As with the sibling collectors, invoke makes a fresh instance through create, stores the scope
 * in it, and runs its invokeSuspend directly with Unit.
 */
package app.update2;


import com.lanvibex.android.tv.screen.update.UpdateFragment;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.CoroutineScope;

/**
 * Starts the update collectors against the scope it receives: progress, version (change log) and
 * events. The download's end is collected by UpdateFragment itself (DownloadViewModel.downloadedFile).
 */
public final class UpdateLaunchCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UpdateFragment fragment;
    /**
     * The constructor leaves it unset; only the copy made by create holds the scope that
     * invokeSuspend reads.
     */
    public Object scope;

    public UpdateLaunchCollector(Continuation continuation, UpdateFragment updateFragment) {
        super(2, continuation);
        this.fragment = updateFragment;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        UpdateLaunchCollector updateLaunchCollector = (UpdateLaunchCollector) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        updateLaunchCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UpdateLaunchCollector updateLaunchCollector = new UpdateLaunchCollector(continuation, this.fragment);
        updateLaunchCollector.scope = obj;
        return updateLaunchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // A failed resume result is rethrown before any child is launched.
        ResultKt.throwOnFailure(obj);
        UpdateFragment updateFragment = this.fragment;
        // All share one scope and are started in this order: progress, version, events.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> new CollectUpdateStateF(updateFragment).invoke((Continuation) continuation));
        // Each lambda ignores its own scope argument and only forwards its continuation to the new
        // collector's invoke.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> new CollectUpdateStateH(updateFragment).invoke((Continuation) continuation));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> new CollectUpdateStateB(updateFragment).invoke((Continuation) continuation));
        // Returns right after the three launch calls; the children keep running in the scope, not
        // in this method.
        return Unit.INSTANCE;
    }
}
