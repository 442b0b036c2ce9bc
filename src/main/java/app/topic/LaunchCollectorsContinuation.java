/*
 * Coroutine body that, when run, passes three collectors for the fragment to y8.A_2.t, together
 * with the scope value it received. The collectors are MoviesCollector, FilterGroupsCollector and
 * StateCollector. k creates a fresh instance through l that holds the value, then runs p on it
 * directly.
 */
package app.topic;

import com.lanvibex.android.tv.screen.topic.TopicFragment;

public final class LaunchCollectorsContinuation extends W6.i_2 implements f7.c_2 {
    public Object scope;
    public final TopicFragment fragment;

    public LaunchCollectorsContinuation(TopicFragment fragment, U6.c_2 completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object k(Object value, Object completion) {
        y8.y_2 coroutineScope = (y8.y_2) value;
        LaunchCollectorsContinuation continuation = (LaunchCollectorsContinuation) l((U6.c_2) completion, coroutineScope);
        Q6.o_2 unit = Q6.o_2.a;
        continuation.p(unit);
        return unit;
    }

    @Override
    public final U6.c_2 l(U6.c_2 completion, Object value) {
        LaunchCollectorsContinuation continuation = new LaunchCollectorsContinuation(fragment, completion);
        // The scope is kept on the new instance, so p reads the value that was passed to that
        // particular call.
        continuation.scope = value;
        return continuation;
    }

    @Override
    public final Object p(Object result) {
        y8.y_2 coroutineScope = (y8.y_2) scope;
        Q8.l_2.Q(result);
        TopicFragment fragment = this.fragment;
        y8.A_2.t(coroutineScope, null, null, new MoviesCollector(fragment, null), 3);
        y8.A_2.t(coroutineScope, null, null, new FilterGroupsCollector(fragment, null), 3);
        y8.A_2.t(coroutineScope, null, null, new StateCollector(fragment, null), 3);
        return Q6.o_2.a;
    }
}
