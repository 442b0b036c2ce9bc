package app.movie.detail;

import com.lanvibex.android.tv.screen.movie_detail.MovieDetailFragment;

import java.util.List;

import ui.dpad.AsyncListAdapter;

/**
 * Callback that passes each emitted list to the related-items adapter; k builds a new instance per
 * list through l.
 */
public final class ListUpdater extends W6.i_2 implements f7.c_2 {
    public final MovieDetailFragment fragment;
    public Object input;

    public ListUpdater(U6.c_2 continuation, MovieDetailFragment movieDetailFragment) {
        super(2, continuation);
        this.fragment = movieDetailFragment;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        List list = (List) obj;
        ListUpdater listUpdater = (ListUpdater) l((U6.c_2) obj2, list);
        Q6.o_2 unit = Q6.o_2.a;
        listUpdater.p(unit);
        return unit;
    }

    @Override
    public final U6.c_2 l(U6.c_2 continuation, Object obj) {
        ListUpdater listUpdater = new ListUpdater(continuation, this.fragment);
        listUpdater.input = obj;
        return listUpdater;
    }

    @Override
    public final Object p(Object obj) {
        List list = (List) this.input;
        // The adapter is read through the fragment's delegate on every update.
        AsyncListAdapter.updateList((RelatedAdapter) this.fragment.relatedAdapter$delegate.getValue(), list);
        return Q6.o_2.a;
    }
}
