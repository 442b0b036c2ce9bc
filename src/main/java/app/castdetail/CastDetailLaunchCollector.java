/*
 * Coroutine body that, once run in a scope, starts two child coroutines there: one runs
 * CastStateCollector and the other runs CastEventCollector, and both get the same fragment.
 * invoke() builds a fresh instance through create(), which copies the fragment and stores the
 * scope, and then runs invokeSuspend() on it straight away. The body never suspends, so it returns
 * Unit as soon as both children are launched.
 */
package app.castdetail;

import com.lanvibex.android.tv.screen.cast_detail.CastDetailFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class CastDetailLaunchCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create(); it holds the CoroutineScope that invokeSuspend() launches the two
     * children into.
     */
    public Object scope;
    public final CastDetailFragment fragment;

    public CastDetailLaunchCollector(CastDetailFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        CoroutineScope scope = (CoroutineScope) value;
        CastDetailLaunchCollector collector = (CastDetailLaunchCollector) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CastDetailLaunchCollector collector = new CastDetailLaunchCollector(fragment, completion);
        collector.scope = value;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineScope scope = (CoroutineScope) this.scope;
        // A failed resume value is rethrown here, before either child is launched.
        ResultKt.throwOnFailure(result);
        CastDetailFragment fragment = this.fragment;
        // Both launches use the default context and start mode, so the two children run
        // concurrently and neither waits for the other to finish.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> CastStateCollectorKt.CastStateCollector(fragment, c));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> CastEventCollectorKt.CastEventCollector(fragment, c));
        return Unit.INSTANCE;
    }
}
