/*
 * Resumes HomeFlagUseCase.setHomeFlag on the owning use case with false and itself, after storing
 * the resumed value in result.
 */
package app.usecase;

import Q6.Result;
import V6.CoroutineSingletons;
import W6.ContinuationImpl;

/**
 * Coroutine continuation for HomeFlagUseCase.setHomeFlag.
 * Wraps a finished return value in a Result.
 */
public final class FlagCheckContinuation extends ContinuationImpl {
    public final HomeFlagUseCase this$0;
    public int label;
    public Object result;

    public FlagCheckContinuation(HomeFlagUseCase this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets only bit 31: label 2 becomes 0x80000002, a negative int.
        this.label |= Integer.MIN_VALUE;
        // Call HomeFlagUseCase.setHomeFlag
        Object implementation = this.this$0.setHomeFlag(false, this);
        // Identity check; the marker is returned unwrapped so the caller suspends too.
        if (implementation == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return implementation;
        }
        return new Result(implementation);
    }
}
