/*
 * Resumes GetCurrentUserUseCase.getCurrentUser on the owning use case with itself as continuation,
 * after saving the resumed value in result.
 */
package app.usecase;

import Q6.Result;
import V6.CoroutineSingletons;
import W6.ContinuationImpl;

/**
 * Coroutine continuation for GetCurrentUserUseCase.getCurrentUser.
 * Wraps a finished return value in a Result.
 */
public final class TokenRefreshContinuation extends ContinuationImpl {
    public final GetCurrentUserUseCase this$0;
    public int label;
    public Object result;

    public TokenRefreshContinuation(GetCurrentUserUseCase this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only bit 31 changes: label 1 becomes 0x80000001, a negative int.
        this.label |= Integer.MIN_VALUE;
        // Call GetCurrentUserUseCase.getCurrentUser implementation
        Object implementation = this.this$0.getCurrentUser(this);
        // Identity check; the marker is returned unwrapped so the caller suspends too, while null
        // or any other value is wrapped.
        if (implementation == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return implementation;
        }
        return new Result(implementation);
    }
}
