/*
 * Coroutine block that, once started in a scope, launches three collectors for the favorites
 * fragment: FavoriteMovieCollector, FavoriteCastCollector and FavoriteStateCollector. invoke
 * receives the CoroutineScope, stores it on a new instance through create and runs invokeSuspend
 * at once. That run rethrows a failed result, then starts the three children and returns without
 * waiting for them.
 */
package app.favorites;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public final class LoadDetailContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope given to create; invokeSuspend casts it back, so a value of any
     * other type fails there.
     */
    public Object movieDetail;
    public final FavoritesFragment fragment;

    public LoadDetailContinuation(FavoritesFragment favoritesFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = favoritesFragment;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) value;
        LoadDetailContinuation continuation = (LoadDetailContinuation) create(coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LoadDetailContinuation loadDetailContinuation = new LoadDetailContinuation(this.fragment, completion);
        loadDetailContinuation.movieDetail = value;
        return loadDetailContinuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineScope coroutineScope = (CoroutineScope) this.movieDetail;
        ResultKt.throwOnFailure(result);
        // With CoroutineStart.DEFAULT each launch returns at once, so the three collectors run
        // side by side and a long-running one does not hold up the next. The empty context adds
        // nothing, so each collector takes the scope's own context.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FavoriteMovieCollector(this.fragment).invoke(continuation));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FavoriteCastCollector(this.fragment).invoke(continuation));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FavoriteStateCollector(this.fragment).invoke(continuation));
        return Unit.INSTANCE;
    }
}
