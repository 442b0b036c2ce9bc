/*
 * Resumes LoginCodeUseCase.generateLoginCode on the owning use case with itself as continuation,
 * after storing the resumed value in result.
 */
package app.usecase;

import Q6.Result;
import V6.CoroutineSingletons;
import W6.ContinuationImpl;

/**
 * Coroutine continuation for LoginCodeUseCase.generateLoginCode.
 * Wraps a finished return value in a Result.
 */
public final class LogoutContinuation extends ContinuationImpl {
    public final LoginCodeUseCase this$0;
    public int label;
    public Object result;

    public LogoutContinuation(LoginCodeUseCase this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only bit 31 is set: label 1 becomes 0x80000001, a negative int.
        this.label |= Integer.MIN_VALUE;
        // Call LoginCodeUseCase.generateLoginCode
        Object implementation = this.this$0.generateLoginCode(this);
        // Identity check; the marker is returned unwrapped so the caller suspends too.
        if (implementation == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return implementation;
        }
        return new Result(implementation);
    }
}
