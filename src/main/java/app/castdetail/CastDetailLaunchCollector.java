package app.castdetail;

import com.lanvibex.android.tv.screen.cast_detail.CastDetailFragment;

import y8.A_2;

/**
 * Given a scope, starts two jobs in it: one for the cast detail state and one for messages.
 */
public final class CastDetailLaunchCollector extends W6.i_2 implements f7.c_2 {
    public Object scope;
    public final CastDetailFragment fragment;

    public CastDetailLaunchCollector(CastDetailFragment fragment, U6.c_2 completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object k(Object value, Object continuation) {
        y8.y_2 scope = (y8.y_2) value;
        CastDetailLaunchCollector collector = (CastDetailLaunchCollector) l((U6.c_2) continuation, scope);
        Q6.o_2 unit = Q6.o_2.a;
        collector.p(unit);
        return unit;
    }

    @Override
    public final U6.c_2 l(U6.c_2 completion, Object value) {
        CastDetailLaunchCollector collector = new CastDetailLaunchCollector(fragment, completion);
        collector.scope = value;
        return collector;
    }

    @Override
    public final Object p(Object result) {
        y8.y_2 scope = (y8.y_2) this.scope;
        Q8.l_2.Q(result);
        CastDetailFragment fragment;
        // The state job is started first, then the message job. Both get the same fragment and
        // this scope.
        A_2.t(scope, null, null, new CastDetailStateJob(fragment = this.fragment, null), 3);
        A_2.t(scope, null, null, new CastDetailMessageJob(fragment, null), 3);
        return Q6.o_2.a;
    }
}
