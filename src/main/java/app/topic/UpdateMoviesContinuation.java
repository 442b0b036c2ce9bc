package app.topic;

import com.lanvibex.android.tv.screen.topic.TopicFragment;

import java.util.List;

import ui.dpad.AsyncListAdapter;

/**
 * Each emitted list goes to the filter group (tag) adapter, not the movie adapter.
 */
public final class UpdateMoviesContinuation extends W6.i_2 implements f7.c_2 {
    public Object items;
    public final TopicFragment fragment;

    public UpdateMoviesContinuation(TopicFragment fragment, U6.c_2 completion) {
        this.fragment = fragment;
        super(2, completion);
    }

    @Override
    public final Object k(Object value, Object completion) {
        List list = (List) value;
        // Each list gets a fresh instance that runs immediately with that list.
        UpdateMoviesContinuation continuation = (UpdateMoviesContinuation) l((U6.c_2) completion, list);
        Q6.o_2 unit = Q6.o_2.a;
        continuation.p(unit);
        return unit;
    }

    @Override
    public final U6.c_2 l(U6.c_2 completion, Object value) {
        UpdateMoviesContinuation continuation = new UpdateMoviesContinuation(fragment, completion);
        continuation.items = value;
        return continuation;
    }

    @Override
    public final Object p(Object result) {
        List list = (List) items;
        Q8.l_2.Q(result);
        // The tag adapter's list is replaced with each list emitted.
        AsyncListAdapter.updateBackingList((FilterGroupAdapter) fragment.tagAdapter.getValue(), R6.m_2.H0(list));
        return Q6.o_2.a;
    }
}
