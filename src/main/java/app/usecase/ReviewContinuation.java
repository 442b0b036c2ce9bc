/*
 * Resumes SearchMovieUseCase.searchMovies on the owning use case, passing 0, null and itself,
 * after storing the resumed value in result.
 */
package app.usecase;

import Q6.Result;
import V6.CoroutineSingletons;
import W6.ContinuationImpl;

/**
 * Coroutine continuation for SearchMovieUseCase.searchMovies.
 * Wraps a finished return value in a Result.
 */
public final class ReviewContinuation extends ContinuationImpl {
    public final SearchMovieUseCase this$0;
    public int label;
    public Object result;

    public ReviewContinuation(SearchMovieUseCase this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only bit 31 changes: label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // Call SearchMovieUseCase.searchMovies
        Object implementation = this.this$0.searchMovies(0, null, this);
        // Identity check; the marker goes back unwrapped so the caller suspends as well.
        if (implementation == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return implementation;
        }
        return new Result(implementation);
    }
}
