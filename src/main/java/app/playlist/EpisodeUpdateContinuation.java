/*
 * Coroutine body that receives a list and hands it to the fragment's MovieListAdapter. invoke
 * makes a fresh instance through create, which stores the list in pendingList, then runs
 * invokeSuspend once with Unit. The body throws if that result is a failure. Otherwise it submits
 * the list, passing a FocusTask of kind 1 as the commit callback so the focus step runs only after
 * the list update is applied.
 */
package app.playlist;


import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class EpisodeUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object pendingList;
    public final PlaylistFragment listener;

    public EpisodeUpdateContinuation(PlaylistFragment playlistFragment, Continuation continuation) {
        super(2, continuation);
        this.listener = playlistFragment;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        List list = (List) object;
        EpisodeUpdateContinuation continuation2 = (EpisodeUpdateContinuation) create(list, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        continuation2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        EpisodeUpdateContinuation continuation2 = new EpisodeUpdateContinuation(this.listener, continuation);
        continuation2.pendingList = object;
        return continuation2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        List name = (List) this.pendingList;
        ResultKt.throwOnFailure(object);
        PlaylistFragment playlistFragment = this.listener;
        MovieListAdapter movieListAdapter = (MovieListAdapter) playlistFragment.movieAdapter.getValue();
        // Kind 1 posts a kind-2 task to leftList, and that task selects position 0 there.
        FocusTask focusTask = new FocusTask(playlistFragment, 1);
        movieListAdapter.submitList(name, focusTask);
        return Unit.INSTANCE;

    }
}
