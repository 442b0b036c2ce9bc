package app.favorites;

import ui.dpad.AsyncListAdapter;

import java.util.List;

/**
 * Coroutine body that runs for each emitted cast list and pushes that list into the fragment's
 * cast adapter.
 */
public final class CastsObserverContinuation extends W6.i_2 implements f7.c_2 {
    public Object casts;
    public final FavoritesFragment fragment;

    public CastsObserverContinuation(FavoritesFragment favoritesFragment, U6.c_2 continuation) {
        super(2, continuation);
        this.fragment = favoritesFragment;
    }

    @Override
    public final Object k(Object value, Object completion) {
        List list = (List) value;
        CastsObserverContinuation continuation = (CastsObserverContinuation) l((U6.c_2) completion, list);
        Q6.o_2 unit = Q6.o_2.a;
        continuation.p(unit);
        return unit;
    }

    @Override
    public final U6.c_2 l(U6.c_2 completion, Object value) {
        // Each emission gets a fresh instance, so every list lives in its own field.
        CastsObserverContinuation castsObserverContinuation = new CastsObserverContinuation(this.fragment, completion);
        castsObserverContinuation.casts = value;
        return castsObserverContinuation;
    }

    @Override
    public final Object p(Object result) {
        List list = (List) this.casts;
        Q8.l_2.Q(result);
        AsyncListAdapter.updateList((CastAdapter) this.fragment.castAdapter.getValue(), list);
        return Q6.o_2.a;
    }
}
