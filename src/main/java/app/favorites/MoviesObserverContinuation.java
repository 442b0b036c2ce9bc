package app.favorites;

import ui.dpad.AsyncListAdapter;

import java.util.List;

/**
 * Coroutine body that runs for each emitted movie list and pushes that list into the fragment's
 * movie adapter.
 */
public final class MoviesObserverContinuation extends W6.i_2 implements f7.c_2 {
    public Object movies;
    public final FavoritesFragment fragment;

    public MoviesObserverContinuation(FavoritesFragment favoritesFragment, U6.c_2 continuation) {
        super(2, continuation);
        this.fragment = favoritesFragment;
    }

    @Override
    public final Object k(Object value, Object completion) {
        List list = (List) value;
        MoviesObserverContinuation continuation = (MoviesObserverContinuation) l((U6.c_2) completion, list);
        Q6.o_2 unit = Q6.o_2.a;
        continuation.p(unit);
        return unit;
    }

    @Override
    public final U6.c_2 l(U6.c_2 completion, Object value) {
        // Each emission gets a fresh instance, so every list lives in its own field.
        MoviesObserverContinuation moviesObserverContinuation = new MoviesObserverContinuation(this.fragment, completion);
        moviesObserverContinuation.movies = value;
        return moviesObserverContinuation;
    }

    @Override
    public final Object p(Object result) {
        List list = (List) this.movies;
        Q8.l_2.Q(result);
        AsyncListAdapter.updateList((MovieAdapter) this.fragment.movieAdapter.getValue(), list);
        return Q6.o_2.a;
    }
}
