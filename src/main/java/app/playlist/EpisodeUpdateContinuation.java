package app.playlist;

import java.util.List;

public final class EpisodeUpdateContinuation extends W6.i_2 implements f7.c_2 {
    public Object pendingList;
    public final PlaylistFragment listener;

    public EpisodeUpdateContinuation(PlaylistFragment playlistFragment, U6.c_2 continuation) {
        super(2, continuation);
        this.listener = playlistFragment;
    }

    /**
     * Builds a fresh continuation holding the list through l and runs p on it immediately.
     */
    @Override
    public final Object k(Object object, Object object2) {
        List list = (List) object;
        EpisodeUpdateContinuation continuation2 = (EpisodeUpdateContinuation) l((U6.c_2) object2, list);
        Q6.o_2 unit = Q6.o_2.a;
        continuation2.p(unit);
        return unit;
    }

    @Override
    public final U6.c_2 l(U6.c_2 continuation, Object object) {
        EpisodeUpdateContinuation continuation2 = new EpisodeUpdateContinuation(this.listener, continuation);
        continuation2.pendingList = object;
        return continuation2;
    }

    /**
     * Passes the list to MovieListAdapter.o together with a kind-1 FocusTask; that task posts the
     * reset of leftList's selection to position 0.
     */
    @Override
    public final Object p(Object object) {
        List name = (List) this.pendingList;
        Q8.l_2.Q(object);
        PlaylistFragment playlistFragment = this.listener;
        MovieListAdapter movieListAdapter = (MovieListAdapter) playlistFragment.movieAdapter.getValue();
        FocusTask focusTask = new FocusTask(playlistFragment, 1);
        movieListAdapter.o(name, focusTask);
        return Q6.o_2.a;

    }
}
