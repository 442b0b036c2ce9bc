/*
 * Coroutine block that takes a list and passes it, along with the fragment's related adapter cast
 * to SeasonAdapter, to AsyncListAdapter.updateList. invoke builds a fresh copy through create,
 * which stores the list in input. It then runs invokeSuspend on that copy at once and returns
 * Unit.
 */
package app.movie.detail;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.lanvibex.android.tv.screen.movie_detail.MovieDetailFragment;

import java.util.List;

import ui.dpad.AsyncListAdapter;

public final class ListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MovieDetailFragment fragment;
    public Object input;

    public ListUpdater(Continuation continuation, MovieDetailFragment movieDetailFragment) {
        super(2, continuation);
        this.fragment = movieDetailFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        ListUpdater listUpdater = (ListUpdater) create(list, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        listUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ListUpdater listUpdater = new ListUpdater(continuation, this.fragment);
        // Only create sets input and the constructor leaves it null, so invokeSuspend has to run
        // on an instance made here.
        listUpdater.input = obj;
        return listUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The argument passed to invokeSuspend is ignored; the list always comes from input.
        List list = (List) this.input;
        AsyncListAdapter.updateList((SeasonAdapter) this.fragment.getRelatedAdapter().getValue(), list);
        return Unit.INSTANCE;
    }
}
