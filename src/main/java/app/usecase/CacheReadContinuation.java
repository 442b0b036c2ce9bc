/*
 * Resumes GetUserProfileUseCase.getUserProfile on the use case given at construction, passing
 * itself as continuation; the resumed value is saved in result before the call.
 */
package app.usecase;

import Q6.Result;
import V6.CoroutineSingletons;
import W6.ContinuationImpl;

/**
 * Coroutine continuation for GetUserProfileUseCase.getUserProfile.
 * Wraps a finished return value in a Result.
 */
public final class CacheReadContinuation extends ContinuationImpl {
    public final GetUserProfileUseCase this$0;
    public int label;
    public Object result;

    public CacheReadContinuation(GetUserProfileUseCase this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only bit 31 is added: label 1 becomes 0x80000001, a negative int.
        this.label |= Integer.MIN_VALUE;
        // Call GetUserProfileUseCase.getUserProfile
        Object implementation = this.this$0.getUserProfile(this);
        // Reference comparison; the marker goes back unwrapped so the caller suspends as well.
        if (implementation == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return implementation;
        }
        return new Result(implementation);
    }
}
