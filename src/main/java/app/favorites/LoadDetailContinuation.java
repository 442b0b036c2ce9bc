package app.favorites;

/**
 * Receives a coroutine scope and hands the three favorites collectors to it. Despite its name, the
 * movieDetail field holds that scope.
 */
public final class LoadDetailContinuation extends W6.i_2 implements f7.c_2 {
    public Object movieDetail;
    public final FavoritesFragment fragment;

    public LoadDetailContinuation(FavoritesFragment favoritesFragment, U6.c_2 continuation) {
        super(2, continuation);
        this.fragment = favoritesFragment;
    }

    @Override
    public final Object k(Object value, Object completion) {
        y8.y_2 coroutineScope = (y8.y_2) value;
        LoadDetailContinuation continuation = (LoadDetailContinuation) l((U6.c_2) completion, coroutineScope);
        Q6.o_2 unit = Q6.o_2.a;
        continuation.p(unit);
        return unit;
    }

    @Override
    public final U6.c_2 l(U6.c_2 completion, Object value) {
        LoadDetailContinuation loadDetailContinuation = new LoadDetailContinuation(this.fragment, completion);
        loadDetailContinuation.movieDetail = value;
        return loadDetailContinuation;
    }

    @Override
    public final Object p(Object result) {
        y8.y_2 coroutineScope = (y8.y_2) this.movieDetail;
        Q8.l_2.Q(result);
        // All three collectors get the same scope, in this order: movies, cast, then state.
        y8.A_2.t(coroutineScope, null, null, new FavoriteMovieCollector(this.fragment, null), 3);
        y8.A_2.t(coroutineScope, null, null, new FavoriteCastCollector(this.fragment, null), 3);
        y8.A_2.t(coroutineScope, null, null, new FavoriteStateCollector(this.fragment, null), 3);
        return Q6.o_2.a;
    }
}
