package app.playlist;

import java.util.List;

public final class PlaylistUpdateContinuation extends W6.i_2 implements f7.c_2 {
    public Object pendingList;
    public final PlaylistFragment listener;

    public PlaylistUpdateContinuation(PlaylistFragment playlistFragment, U6.c_2 continuation) {
        super(2, continuation);
        this.listener = playlistFragment;
    }

    /**
     * Builds a fresh continuation holding the list through l, then runs p on it at once.
     */
    @Override
    public final Object k(Object object, Object object2) {
        List list = (List) object;
        PlaylistUpdateContinuation continuation2 = (PlaylistUpdateContinuation) l((U6.c_2) object2, list);
        Q6.o_2 unit = Q6.o_2.a;
        continuation2.p(unit);
        return unit;
    }

    @Override
    public final U6.c_2 l(U6.c_2 continuation, Object object) {
        PlaylistUpdateContinuation continuation2 = new PlaylistUpdateContinuation(this.listener, continuation);
        continuation2.pendingList = object;
        return continuation2;
    }

    /**
     * Submits the pending list to the fragment's playlist menu adapter and returns the unit value.
     */
    @Override
    public final Object p(Object object) {
        List name = (List) this.pendingList;
        Q8.l_2.Q(object);
        ((PlaylistMenuAdapter) this.listener.playlistAdapter.getValue()).n(name);
        return Q6.o_2.a;
    }
}
