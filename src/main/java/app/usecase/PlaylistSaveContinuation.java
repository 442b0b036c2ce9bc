/*
 * Resumes MovieFilterUseCase.filterMovies on the owning use case, passing null three times, 0 and
 * itself, after saving the resumed value in result.
 */
package app.usecase;

import Q6.Result;
import V6.CoroutineSingletons;
import W6.ContinuationImpl;

/**
 * Coroutine continuation for MovieFilterUseCase.filterMovies.
 * Wraps a finished return value in a Result.
 */
public final class PlaylistSaveContinuation extends ContinuationImpl {
    public final MovieFilterUseCase this$0;
    public int label;
    public Object result;

    public PlaylistSaveContinuation(MovieFilterUseCase this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only bit 31 is added: label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // Call MovieFilterUseCase.filterMovies
        Object implementation = this.this$0.filterMovies(null, null, null, 0, this);
        // Reference comparison; the marker is returned unwrapped so the caller suspends too.
        if (implementation == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return implementation;
        }
        return new Result(implementation);
    }
}
