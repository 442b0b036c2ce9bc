/*
 * Resumes GetFavoriteCastsUseCase.getFavoriteCasts on the owning use case with 0 and itself, after
 * saving the resumed value in result.
 */
package app.usecase;

import Q6.Result;
import V6.CoroutineSingletons;
import W6.ContinuationImpl;

/**
 * Coroutine continuation for GetFavoriteCastsUseCase.getFavoriteCasts.
 * Wraps a finished return value in a Result.
 */
public final class GenreFetchContinuation extends ContinuationImpl {
    public final GetFavoriteCastsUseCase this$0;
    public int label;
    public Object result;

    public GenreFetchContinuation(GetFavoriteCastsUseCase this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // OR keeps the low bits: label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // Call GetFavoriteCastsUseCase.getFavoriteCasts implementation
        Object implementation = this.this$0.getFavoriteCasts(0, this);
        // Reference check against the marker; it goes back unwrapped so the caller suspends too,
        // while null or any other value is wrapped.
        if (implementation == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return implementation;
        }
        return new Result(implementation);
    }
}
