package app.playlist;

import y8.A_2;
import y8.y_2;

public final class MovieScopeContinuation
        extends W6.i_2
        implements f7.c_2 {
    public Object scope;
    public final PlaylistFragment owner;

    public MovieScopeContinuation(PlaylistFragment playlistFragment,
                                  U6.c_2 continuation) {
        super(2, continuation);
        this.owner = playlistFragment;
    }

    /**
     * Stores the received coroutine scope in a fresh continuation, then runs p on it straight
     * away.
     */
    @Override
    public final Object k(Object object, Object object2) {
        y_2 coroutineScope = (y_2) object;
        MovieScopeContinuation movieScopeContinuation = (MovieScopeContinuation) this.l((U6.c_2) object2, coroutineScope);
        Q6.o_2 unit = Q6.o_2.a;
        movieScopeContinuation.p(unit);
        return unit;
    }

    @Override
    public final U6.c_2 l(U6.c_2 continuation, Object object) {
        MovieScopeContinuation movieScopeContinuation = new MovieScopeContinuation(this.owner, continuation);
        movieScopeContinuation.scope = object;
        return movieScopeContinuation;
    }

    /**
     * Both collectors are started with the same received scope, head first, each through a
     * separate A_2.t call.
     */
    @Override
    public final Object p(Object object) {
        y_2 name = (y_2) this.scope;
        Q8.l_2.Q(object);
        PlaylistFragment playlistFragment = this.owner;
        A_2.t(name, null, null, new HeadStateCollector(playlistFragment, null), 3);
        A_2.t(name, null, null, new TailStateCollector(playlistFragment, null), 3);
        return Q6.o_2.a;

    }
}
