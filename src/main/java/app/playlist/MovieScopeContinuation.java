/*
 * Coroutine body that starts the fragment's two state collectors in a received CoroutineScope.
 * invoke makes a fresh instance through create, which keeps the scope, and runs invokeSuspend once
 * with Unit. The body throws if that result is a failure. Otherwise it returns right after
 * launching, without waiting for either collector. Both jobs are children of the same scope, so
 * cancelling that scope stops them together.
 */
package app.playlist;


import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class MovieScopeContinuation
        extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it to CoroutineScope.
     */
    public Object scope;
    public final PlaylistFragment owner;

    public MovieScopeContinuation(PlaylistFragment playlistFragment,
                                  Continuation continuation) {
        super(2, continuation);
        this.owner = playlistFragment;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope coroutineScope = (CoroutineScope) object;
        MovieScopeContinuation movieScopeContinuation = (MovieScopeContinuation) this.create(coroutineScope, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        movieScopeContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        MovieScopeContinuation movieScopeContinuation = new MovieScopeContinuation(this.owner, continuation);
        movieScopeContinuation.scope = object;
        return movieScopeContinuation;
    }

    /**
     * Both collectors are started with the same received scope, head first, each through a
     * separate launch.
     */
    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineScope name = (CoroutineScope) this.scope;
        ResultKt.throwOnFailure(object);
        PlaylistFragment playlistFragment = this.owner;
        // EmptyCoroutineContext adds nothing, so each collector runs with the scope's own context
        // and dispatcher.
        BuildersKt.launch(name, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> HeadStateCollectorKt.headStateCollector(playlistFragment, c));
        BuildersKt.launch(name, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> TailStateCollectorKt.tailStateCollector(playlistFragment, c));
        return Unit.INSTANCE;

    }
}
