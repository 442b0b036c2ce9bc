package app.usecase;

import Q6.Result;
import V6.CoroutineSingletons;
import W6.ContinuationImpl;

/**
 * Coroutine continuation for HomeContinueUseCase.getContinueWatchingUrl.
 * Wraps a finished return value in a Result.
 */
public final class CacheClearContinuation extends ContinuationImpl {
    public final HomeContinueUseCase this$0;
    public int label;
    public Object result;

    public CacheClearContinuation(HomeContinueUseCase this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit on label tells getContinueWatchingUrl that this frame is resumed, not a new
        // call.
        this.label |= Integer.MIN_VALUE;
        // Call HomeContinueUseCase.getContinueWatchingUrl
        Object implementation = this.this$0.getContinueWatchingUrl(this);
        // The suspended marker is returned unwrapped; only a completed value becomes a Result.
        if (implementation == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return implementation;
        }
        return new Result(implementation);
    }
}
