/*
 * Resumes UserUpdateUseCase.updateUser on the owning use case with null and itself, after storing
 * the resumed value in result.
 */
package app.usecase;

import Q6.Result;
import V6.CoroutineSingletons;
import W6.ContinuationImpl;

/**
 * Coroutine continuation for UserUpdateUseCase.updateUser.
 * Wraps a finished return value in a Result.
 */
public final class WatchlistContinuation extends ContinuationImpl {
    public final UserUpdateUseCase this$0;
    public int label;
    public Object result;

    public WatchlistContinuation(UserUpdateUseCase this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets only bit 31: label 1 becomes 0x80000001, a negative int.
        this.label |= Integer.MIN_VALUE;
        // Call UserUpdateUseCase.updateUser
        Object implementation = this.this$0.updateUser(null, this);
        // Identity check; the marker is returned unwrapped so the caller suspends too.
        if (implementation == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return implementation;
        }
        return new Result(implementation);
    }
}
