/*
 * Resumes UpdateFavoriteUseCase.updateFavorite on the owning use case, passing 0, null and itself,
 * after saving the resumed value in result.
 */
package app.usecase;

import Q6.Result;
import V6.CoroutineSingletons;
import W6.ContinuationImpl;

/**
 * Coroutine continuation for UpdateFavoriteUseCase.updateFavorite.
 * Wraps a finished return value in a Result.
 */
public final class PlaybackUrlContinuation extends ContinuationImpl {
    public final UpdateFavoriteUseCase this$0;
    public int label;
    public Object result;

    public PlaybackUrlContinuation(UpdateFavoriteUseCase this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets only bit 31: label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // Call UpdateFavoriteUseCase.updateFavorite implementation
        Object implementation = this.this$0.updateFavorite(0, null, this);
        // Identity check; the marker goes back unwrapped so the caller suspends too, while null or
        // any other value is wrapped.
        if (implementation == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return implementation;
        }
        return new Result(implementation);
    }
}
