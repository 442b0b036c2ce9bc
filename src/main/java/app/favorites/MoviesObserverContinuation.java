/*
 * Coroutine block that receives each new list of favorite movies and pushes it into the fragment's
 * movie adapter. invoke creates a fresh instance holding the list and runs invokeSuspend on it at
 * once with Unit; invokeSuspend rethrows a failed result and then calls
 * AsyncListAdapter.updateList.
 */
package app.favorites;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import ui.dpad.AsyncListAdapter;

import java.util.List;

public final class MoviesObserverContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create and read once by invokeSuspend, so each emitted list gets its own
     * instance.
     */
    public Object movies;
    public final FavoritesFragment fragment;

    public MoviesObserverContinuation(FavoritesFragment favoritesFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = favoritesFragment;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        List list = (List) value;
        MoviesObserverContinuation continuation = (MoviesObserverContinuation) create(list, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        MoviesObserverContinuation moviesObserverContinuation = new MoviesObserverContinuation(this.fragment, completion);
        moviesObserverContinuation.movies = value;
        return moviesObserverContinuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        List list = (List) this.movies;
        ResultKt.throwOnFailure(result);
        // The list is passed on as received, so an empty list replaces the adapter's contents like
        // any other.
        AsyncListAdapter.updateList((MovieAdapter) this.fragment.movieAdapter.getValue(), list);
        return Unit.INSTANCE;
    }
}
