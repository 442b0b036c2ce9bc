package app.playlist;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import y8.A_2;
import y8.y_2;

public final class MovieScopeContinuation
        extends SuspendLambda
        implements Function2 {
    public Object scope;
    public final PlaylistFragment owner;

    public MovieScopeContinuation(PlaylistFragment playlistFragment,
                                  Continuation continuation) {
        super(2, continuation);
        this.owner = playlistFragment;
    }

    /**
     * Stores the received coroutine scope in a fresh continuation, then runs p on it straight
     * away.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        y_2 coroutineScope = (y_2) object;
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
     * separate A_2.t call.
     */
    @Override
    public final Object invokeSuspend(Object object) {
        y_2 name = (y_2) this.scope;
        ResultKt.throwOnFailure(object);
        PlaylistFragment playlistFragment = this.owner;
        A_2.t(name, null, null, new HeadStateCollector(playlistFragment, null), 3);
        A_2.t(name, null, null, new TailStateCollector(playlistFragment, null), 3);
        return Unit.INSTANCE;

    }
}
