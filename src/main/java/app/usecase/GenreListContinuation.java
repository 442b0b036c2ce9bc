/*
 * Resumes AppConfigUseCase.fetchAppConfig on the owning use case with itself as continuation,
 * after storing the resumed value in result.
 */
package app.usecase;

import Q6.Result;
import V6.CoroutineSingletons;
import W6.ContinuationImpl;

/**
 * Coroutine continuation for AppConfigUseCase.fetchAppConfig.
 * Wraps a finished return value in a Result.
 */
public final class GenreListContinuation extends ContinuationImpl {
    public final AppConfigUseCase this$0;
    public int label;
    public Object result;

    public GenreListContinuation(AppConfigUseCase this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only bit 31 is added: label 3 becomes 0x80000003, a negative int.
        this.label |= Integer.MIN_VALUE;
        // Call AppConfigUseCase.fetchAppConfig
        Object implementation = this.this$0.fetchAppConfig(this);
        // Identity check; the marker is returned unwrapped so the caller suspends as well.
        if (implementation == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return implementation;
        }
        return new Result(implementation);
    }
}
