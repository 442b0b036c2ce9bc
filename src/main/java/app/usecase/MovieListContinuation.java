/*
 * Resumes GetSettingsUseCase.getSettings on the owning use case with itself as continuation, after
 * saving the resumed value in result and setting bit 31 of label.
 */
package app.usecase;

import Q6.Result;
import V6.CoroutineSingletons;
import W6.ContinuationImpl;

import java.io.Serializable;

/**
 * Coroutine continuation for GetSettingsUseCase.getSettings.
 * Wraps a finished return value in a Result.
 */
public final class MovieListContinuation extends ContinuationImpl {
    public final GetSettingsUseCase this$0;
    public int label;
    public Object result;

    public MovieListContinuation(GetSettingsUseCase this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Call GetSettingsUseCase.getSettings
        Serializable implementation = this.this$0.getSettings(this);
        // Reference comparison; the marker goes back unwrapped.
        if (implementation == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return implementation;
        }
        return new Result(implementation);
    }
}
