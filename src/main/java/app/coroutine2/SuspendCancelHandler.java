package app.coroutine2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.NonReportingOverrideStrategy;
import kotlinx.coroutines.CancellableContinuationImpl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

// Call callback that resumes a continuation; kind selects what invoke does.
public final class SuspendCancelHandler implements Callback, Function1 {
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
                        ((Call) this.receiver).cancel();
                    } catch (Throwable ignored) {}
                    return Unit.INSTANCE;
                }
            default:
                {
                    CallableMemberDescriptor second = (CallableMemberDescriptor) value;
                    NonReportingOverrideStrategy handler = (NonReportingOverrideStrategy) this.receiver;
                    CallableMemberDescriptor first = (CallableMemberDescriptor) argument;
                    Intrinsics.checkNotNullParameter(second, "second");
                    handler.inheritanceConflict(first, second);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * For onResponse and onFailure, argument must be a CancellableContinuationImpl, or the cast throws ClassCastException.
     */
    @Override
    public void onResponse(Call call, Response response) {
        ((CancellableContinuationImpl) argument).resumeWith(response);
    }

    /**
     * The IOException reaches argument only after it has gone through ResultKt.createFailure.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        // Only report the failure when the call was not cancelled
        if (!call.isCanceled()) {
            ((CancellableContinuationImpl) argument).resumeWith(ResultKt.createFailure(e));
        }
    }
}
