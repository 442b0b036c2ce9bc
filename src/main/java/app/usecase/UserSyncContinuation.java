/*
 * Resumes GetEpisodeListUseCase.getEpisodes on the owning use case, passing null, null and itself,
 * after saving the resumed value in result.
 */
package app.usecase;

import Q6.Result;
import V6.CoroutineSingletons;
import W6.ContinuationImpl;

/**
 * Coroutine continuation for GetEpisodeListUseCase.getEpisodes.
 * Wraps a finished return value in a Result.
 */
public final class UserSyncContinuation extends ContinuationImpl {
    public final GetEpisodeListUseCase this$0;
    public int label;
    public Object result;

    public UserSyncContinuation(GetEpisodeListUseCase this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // OR keeps the low bits: label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        // Call GetEpisodeListUseCase.getEpisodes implementation
        Object implementation = this.this$0.getEpisodes(null, null, this);
        // Reference comparison; the marker goes back unwrapped so the caller suspends as well,
        // while any other value is wrapped.
        if (implementation == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return implementation;
        }
        return new Result(implementation);
    }
}
