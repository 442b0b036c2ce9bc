package app.about;

import app.ui.base.ToastMessage;

/**
 * Forwards each emitted ToastMessage to the fragment; one instance per emission, built by l.
 */
public final class ResultCollector extends W6.i_2 implements f7.c_2 {
    public Object message;
    public final AboutFragment fragment;

    public ResultCollector(AboutFragment fragment, U6.c_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object k(Object state, Object continuation) {
        ToastMessage toastMessage = (ToastMessage) state;
        ResultCollector collector = (ResultCollector) l((U6.c_2) continuation, toastMessage);
        Q6.o_2 unit = Q6.o_2.a;
        collector.p(unit);
        return unit;
    }

    @Override
    public final U6.c_2 l(U6.c_2 continuation, Object state) {
        ResultCollector collector = new ResultCollector(fragment, continuation);
        collector.message = state;
        return collector;
    }

    @Override
    public final Object p(Object result) {
        ToastMessage toastMessage = (ToastMessage) message;
        Q8.l_2.Q(result);
        fragment.showMessage(toastMessage);
        return Q6.o_2.a;
    }
}
