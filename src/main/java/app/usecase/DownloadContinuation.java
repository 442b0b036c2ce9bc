/*
 * Resumes VersionCheckUseCase.fetchLatestVersion on the owning use case with 0 and itself, first
 * saving the resumed value in result and setting bit 31 of label.
 */
package app.usecase;

import Q6.Result;
import V6.CoroutineSingletons;
import W6.ContinuationImpl;

import java.io.Serializable;

/**
 * Coroutine continuation for VersionCheckUseCase.fetchLatestVersion.
 * Wraps a finished return value in a Result.
 */
public final class DownloadContinuation extends ContinuationImpl {
    public final VersionCheckUseCase this$0;
    public int label;
    public Object result;

    public DownloadContinuation(VersionCheckUseCase this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Call VersionCheckUseCase.fetchLatestVersion
        Serializable implementation = this.this$0.fetchLatestVersion(0, this);
        // Reference check; the marker returns unwrapped, any other value is wrapped.
        if (implementation == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return implementation;
        }
        return new Result(implementation);
    }
}
