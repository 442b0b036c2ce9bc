/*
 * Resumes GetFavoriteMoviesUseCase.getFavoriteMovies on the owning use case with 0 and itself,
 * after saving the resumed value in result.
 */
package app.usecase;

import Q6.Result;
import V6.CoroutineSingletons;
import W6.ContinuationImpl;

/**
 * Coroutine continuation for GetFavoriteMoviesUseCase.getFavoriteMovies.
 * Wraps a finished return value in a Result.
 */
public final class EpisodeFetchContinuation extends ContinuationImpl {
    public final GetFavoriteMoviesUseCase this$0;
    public int label;
    public Object result;

    public EpisodeFetchContinuation(GetFavoriteMoviesUseCase this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // OR keeps the low bits: label 2 becomes 0x80000002, a negative int.
        this.label |= Integer.MIN_VALUE;
        // Call GetFavoriteMoviesUseCase.getFavoriteMovies implementation
        Object implementation = this.this$0.getFavoriteMovies(0, this);
        // Identity check against the marker; it is returned unwrapped so the caller suspends too,
        // while null or any other value is wrapped.
        if (implementation == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return implementation;
        }
        return new Result(implementation);
    }
}
