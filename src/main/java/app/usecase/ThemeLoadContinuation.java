/*
 * Resumes CheckVersionUseCase.checkVersion on the owning use case, passing 0, false and itself,
 * after storing the resumed value in result.
 */
package app.usecase;

import Q6.Result;
import V6.CoroutineSingletons;
import W6.ContinuationImpl;

/**
 * Coroutine continuation for CheckVersionUseCase.checkVersion.
 * Wraps a finished return value in a Result.
 */
public final class ThemeLoadContinuation extends ContinuationImpl {
    public final CheckVersionUseCase this$0;
    public int label;
    public Object result;

    public ThemeLoadContinuation(CheckVersionUseCase this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only bit 31 is added: label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // Call CheckVersionUseCase.checkVersion
        Object implementation = this.this$0.checkVersion(0, false, this);
        // Identity check; the marker is returned unwrapped so the caller suspends too.
        if (implementation == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return implementation;
        }
        return new Result(implementation);
    }
}
