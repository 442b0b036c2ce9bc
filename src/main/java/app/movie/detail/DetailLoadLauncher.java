/*
 * l builds a fresh copy that carries the same fragment and stores its second argument as scope. k
 * casts its arguments, builds that copy and runs p with the unit value. p passes its argument to
 * Q8.l_2.Q and then, in a fixed order, hands five collector objects to y8.A_2.t. Each collector is
 * built with this fragment, and each call uses the stored scope and 3.
 */
package app.movie.detail;

import com.lanvibex.android.tv.screen.movie_detail.MovieDetailFragment;

/** Launches one coroutine per flow the detail screen observes. */
public final class DetailLoadLauncher extends W6.i_2 implements f7.c_2 {

    public Object scope;
    public final MovieDetailFragment fragment;

    public DetailLoadLauncher(U6.c_2 continuation, MovieDetailFragment movieDetailFragment) {
        super(2, continuation);
        this.fragment = movieDetailFragment;
    }

    @Override
    public final U6.c_2 l(U6.c_2 continuation, Object obj) {
        DetailLoadLauncher detailLoadLauncher = new DetailLoadLauncher(continuation, this.fragment);
        detailLoadLauncher.scope = obj;
        return detailLoadLauncher;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        y8.y_2 coroutineScope = (y8.y_2) obj;
        DetailLoadLauncher detailLoadLauncher = (DetailLoadLauncher) l((U6.c_2) obj2, coroutineScope);
        Q6.o_2 unit = Q6.o_2.a;
        detailLoadLauncher.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object obj) {
        y8.y_2 coroutineScope = (y8.y_2) this.scope;
        Q8.l_2.Q(obj);
        // Each call gets a new collector instance, so the five share no collector state, only the
        // fragment.
        y8.A_2.t(coroutineScope, null, null, new DetailStateFlowCollector(null, this.fragment), 3);
        y8.A_2.t(coroutineScope, null, null, new DetailPlayerFlowCollector(null, this.fragment), 3);
        y8.A_2.t(coroutineScope, null, null, new MovieDetailStateCollector(null, this.fragment), 3);
        y8.A_2.t(coroutineScope, null, null, new MovieDetailEventCollector(null, this.fragment), 3);
        y8.A_2.t(coroutineScope, null, null, new MovieDetailBlockCollector(null, this.fragment), 3);
        return Q6.o_2.a;
    }
}
