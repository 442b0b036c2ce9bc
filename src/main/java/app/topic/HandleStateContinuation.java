package app.topic;

import app.ui.base.ToastMessage;

import com.lanvibex.android.tv.screen.topic.TopicFragment;

/**
 * Shows each emitted toast message on the fragment.
 */
public final class HandleStateContinuation extends W6.i_2 implements f7.c_2 {
    public Object state;
    public final TopicFragment fragment;

    public HandleStateContinuation(TopicFragment fragment, U6.c_2 completion) {
        this.fragment = fragment;
        super(2, completion);
    }

    @Override
    public final Object k(Object value, Object completion) {
        ToastMessage message = (ToastMessage) value;
        // A new instance holds each message, so two quick messages cannot overwrite each other's
        // state.
        HandleStateContinuation continuation = (HandleStateContinuation) l((U6.c_2) completion, message);
        Q6.o_2 unit = Q6.o_2.a;
        continuation.p(unit);
        return unit;
    }

    @Override
    public final U6.c_2 l(U6.c_2 completion, Object value) {
        HandleStateContinuation continuation = new HandleStateContinuation(fragment, completion);
        continuation.state = value;
        return continuation;
    }

    @Override
    public final Object p(Object result) {
        // The message is read from state, which l set when it built this instance.
        ToastMessage message = (ToastMessage) state;
        Q8.l_2.Q(result);
        fragment.showMessage(message);
        return Q6.o_2.a;
    }
}
