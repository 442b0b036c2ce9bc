package app.update2;

import com.lanvibex.android.tv.screen.update.UpdateFragment;

import f7.Function2;

import Q6.Unit;

import Q8.ResultKt;

import U6.Continuation;

import W6.SuspendLambda;

import y8.BuildersKt;

import y8.CoroutineScope;

/**
 * Starts the four update collectors against the scope it receives.
 */
public final class UpdateLaunchCollector extends SuspendLambda implements Function2 {
    public final UpdateFragment fragment;
    public Object scope;

    public UpdateLaunchCollector(Continuation continuation, UpdateFragment updateFragment) {
        super(2, continuation);
        this.fragment = updateFragment;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // The scope argument is stored on a new instance created by l, not on this one.
        UpdateLaunchCollector updateLaunchCollector = (UpdateLaunchCollector) l((Continuation) continuation, coroutineScope);
        Unit unit = Unit.a;
        updateLaunchCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation l(Continuation continuation, Object obj) {
        UpdateLaunchCollector updateLaunchCollector = new UpdateLaunchCollector(continuation, this.fragment);
        updateLaunchCollector.scope = obj;
        return updateLaunchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ResultKt.Q(obj);
        UpdateFragment updateFragment = this.fragment;
        // All four share one scope and are started in this order: state, progress, version,
        // events. Each gets a null continuation.
        BuildersKt.t(coroutineScope, null, null, new CollectUpdateState((Continuation) null, updateFragment), 3);
        BuildersKt.t(coroutineScope, null, null, new CollectUpdateProgress((Continuation) null, updateFragment), 3);
        BuildersKt.t(coroutineScope, null, null, new CollectUpdateVersion((Continuation) null, updateFragment), 3);
        BuildersKt.t(coroutineScope, null, null, new CollectUpdateEvents((Continuation) null, updateFragment), 3);
        return Unit.a;
    }
}
