/*
 * Resumes CastSearchUseCase.searchCast on the owning use case, passing 0, null and itself, after
 * saving the resumed value in result.
 */
package app.usecase;

import Q6.Result;
import V6.CoroutineSingletons;
import W6.ContinuationImpl;

/**
 * Coroutine continuation for CastSearchUseCase.searchCast.
 * Wraps a finished return value in a Result.
 */
public final class EpisodeProgressContinuation extends ContinuationImpl {
    public final CastSearchUseCase this$0;
    public int label;
    public Object result;

    public EpisodeProgressContinuation(CastSearchUseCase this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only bit 31 changes: label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // Call CastSearchUseCase.searchCast
        Object implementation = this.this$0.searchCast(0, null, this);
        // Reference comparison; the marker goes back unwrapped so the caller suspends as well.
        if (implementation == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return implementation;
        }
        return new Result(implementation);
    }
}
