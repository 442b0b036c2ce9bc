/*
 * Resumes GetEpisodeDetailUseCase.getEpisodeDetail on the owning use case, passing null, 0L and
 * itself, after saving the resumed value in result.
 */
package app.usecase;

import Q6.Result;
import V6.CoroutineSingletons;
import W6.ContinuationImpl;

/**
 * Coroutine continuation for GetEpisodeDetailUseCase.getEpisodeDetail.
 * Wraps a finished return value in a Result.
 */
public final class SettingsFetchContinuation extends ContinuationImpl {
    public final GetEpisodeDetailUseCase this$0;
    public int label;
    public Object result;

    public SettingsFetchContinuation(GetEpisodeDetailUseCase this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets only bit 31: label 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        // Call GetEpisodeDetailUseCase.getEpisodeDetail implementation
        Object implementation = this.this$0.getEpisodeDetail(null, 0L, this);
        // Identity check; the marker goes back unwrapped so the caller suspends too, while null or
        // any other value is wrapped.
        if (implementation == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return implementation;
        }
        return new Result(implementation);
    }
}
