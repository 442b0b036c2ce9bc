package app.castdetail;

import com.lanvibex.android.tv.screen.cast_detail.CastDetailFragment;

import app.ui.base.ToastMessage;

/**
 * Coroutine body that handles each ToastMessage. l() stores the value in a fresh instance, and p()
 * forwards it to fragment.showMessage.
 */
public final class CastDetailRenderer extends W6.i_2 implements f7.c_2 {
    public Object state;
    public final CastDetailFragment fragment;

    public CastDetailRenderer(CastDetailFragment fragment, U6.c_2 completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object k(Object value, Object continuation) {
        ToastMessage message = (ToastMessage) value;
        CastDetailRenderer renderer = (CastDetailRenderer) l((U6.c_2) continuation, message);
        Q6.o_2 unit = Q6.o_2.a;
        renderer.p(unit);
        return unit;
    }

    @Override
    public final U6.c_2 l(U6.c_2 completion, Object value) {
        CastDetailRenderer renderer = new CastDetailRenderer(fragment, completion);
        renderer.state = value;
        return renderer;
    }

    @Override
    public final Object p(Object result) {
        ToastMessage message = (ToastMessage) state;
        Q8.l_2.Q(result);
        fragment.showMessage(message);
        return Q6.o_2.a;
    }
}
