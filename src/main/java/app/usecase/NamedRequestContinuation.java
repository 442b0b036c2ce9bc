/*
 * Resumes MovieStatusUseCase.getMovieStatus on the owning use case with null and itself, after
 * saving the resumed value in result.
 */
package app.usecase;

import Q6.Result;
import V6.CoroutineSingletons;
import W6.ContinuationImpl;

/**
 * Coroutine continuation for MovieStatusUseCase.getMovieStatus.
 * Wraps a finished return value in a Result.
 */
public final class NamedRequestContinuation extends ContinuationImpl {
    public final MovieStatusUseCase this$0;
    /**
     * Never assigned in this class, so invokeSuspend leaves its value untouched across the call.
     */
    public String L$0;
    public int label;
    public Object result;

    public NamedRequestContinuation(MovieStatusUseCase this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // OR keeps the low bits: label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // Call MovieStatusUseCase.getMovieStatus implementation
        Object implementation = this.this$0.getMovieStatus(null, this);
        // Identity check; the marker goes back unwrapped so the caller suspends too.
        if (implementation == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return implementation;
        }
        return new Result(implementation);
    }
}
