package app.favorites;

import app.ui.base.ToastMessage;

/**
 * Coroutine body that runs for each emitted toast message. Despite its name, the detailState field
 * holds that message.
 */
public final class DetailStateObserverContinuation extends W6.i_2 implements f7.c_2 {
    public Object detailState;
    public final FavoritesFragment fragment;

    public DetailStateObserverContinuation(FavoritesFragment favoritesFragment, U6.c_2 continuation) {
        super(2, continuation);
        this.fragment = favoritesFragment;
    }

    @Override
    public final Object k(Object value, Object completion) {
        ToastMessage toastMessage = (ToastMessage) value;
        DetailStateObserverContinuation continuation = (DetailStateObserverContinuation) l((U6.c_2) completion, toastMessage);
        Q6.o_2 unit = Q6.o_2.a;
        continuation.p(unit);
        return unit;
    }

    @Override
    public final U6.c_2 l(U6.c_2 completion, Object value) {
        // Each emission gets a fresh instance, so every message is kept separately.
        DetailStateObserverContinuation detailStateObserverContinuation = new DetailStateObserverContinuation(this.fragment, completion);
        detailStateObserverContinuation.detailState = value;
        return detailStateObserverContinuation;
    }

    @Override
    public final Object p(Object result) {
        ToastMessage toastMessage = (ToastMessage) this.detailState;
        Q8.l_2.Q(result);
        // Every emitted message is shown, including repeats.
        this.fragment.showMessage(toastMessage);
        return Q6.o_2.a;
    }
}
