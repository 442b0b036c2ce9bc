/*
 * Resumes GetMovieDetailUseCase.getMovieDetail on the owning use case with null and itself, after
 * saving the resumed value in result.
 */
package app.usecase;

import Q6.Result;
import V6.CoroutineSingletons;
import W6.ContinuationImpl;

/**
 * Coroutine continuation for GetMovieDetailUseCase.getMovieDetail.
 * Wraps a finished return value in a Result.
 */
public final class SearchContinuation extends ContinuationImpl {
    public final GetMovieDetailUseCase this$0;
    public int label;
    public Object result;

    public SearchContinuation(GetMovieDetailUseCase this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // OR keeps the low bits: label 2 becomes 0x80000002, a negative int.
        this.label |= Integer.MIN_VALUE;
        // Call GetMovieDetailUseCase.getMovieDetail implementation
        Object implementation = this.this$0.getMovieDetail(null, this);
        // Reference comparison; the marker is returned unwrapped so the caller suspends too, while
        // null or any other value is wrapped.
        if (implementation == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return implementation;
        }
        return new Result(implementation);
    }
}
