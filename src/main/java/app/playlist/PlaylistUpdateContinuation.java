/*
 * Coroutine body that receives a list of playlists and submits it to the fragment's
 * PlaylistMenuAdapter. invoke makes a fresh instance through create, which stores the list in
 * pendingList, and runs it once with Unit. invokeSuspend throws if that result is a failure;
 * otherwise it submits the list with no commit callback, unlike EpisodeUpdateContinuation.
 */
package app.playlist;


import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class PlaylistUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Null until create stores the received list.
     */
    public Object pendingList;
    public final PlaylistFragment listener;

    public PlaylistUpdateContinuation(PlaylistFragment playlistFragment, Continuation continuation) {
        super(2, continuation);
        this.listener = playlistFragment;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        List list = (List) object;
        PlaylistUpdateContinuation continuation2 = (PlaylistUpdateContinuation) create(list, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        continuation2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        PlaylistUpdateContinuation continuation2 = new PlaylistUpdateContinuation(this.listener, continuation);
        continuation2.pendingList = object;
        return continuation2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        List name = (List) this.pendingList;
        ResultKt.throwOnFailure(object);
        ((PlaylistMenuAdapter) this.listener.playlistAdapter.getValue()).submitList(name);
        return Unit.INSTANCE;
    }
}
