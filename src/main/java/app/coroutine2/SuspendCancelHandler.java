package app.coroutine2;

import I8.G_2;
import I8.e_2;
import M8.i_2;
import Q6.Unit;
import X7.l_2;
import f7.Function1;
import g7.Intrinsics;
import v7.c_2;
import y8.k_2;

import java.io.IOException;

// Call callback that resumes a continuation; kind selects what invoke does.
public final class SuspendCancelHandler implements e_2, Function1 {
    /**
     * With kind 0, invoke cancels receiver; with any other kind, it passes argument and value to
     * receiver as a pair.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public SuspendCancelHandler(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                {
                    Throwable cause = (Throwable) value;
                    // Anything thrown by cancel is swallowed, so kind 0 always returns Unit.
                    try {
                        ((i_2) this.receiver).cancel();
                    } catch (Throwable ignored) {}
                    return Unit.INSTANCE;
                }
            default:
                {
                    c_2 second = (c_2) value;
                    l_2 handler = (l_2) this.receiver;
                    c_2 first = (c_2) argument;
                    Intrinsics.f(second, "second");
                    handler.d(first, second);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * For d and j, argument must be a k_2, or the cast throws ClassCastException.
     */
    @Override
    public void d(G_2 response) {
        ((k_2) argument).j(response);
    }

    /**
     * The IOException reaches argument only after it has gone through Q8.l_2.k.
     */
    @Override
    public void j(i_2 call, IOException e) {
        // Only report the failure when the call was not cancelled
        if (!call.K) {
            ((k_2) argument).j(Q8.l_2.k(e));
        }
    }
}
