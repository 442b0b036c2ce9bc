/*
 * Resumes HomeContinueUseCase.getContinueWatchingUrl on the owning use case after storing the
 * resumed value in result, and returns its value as is, with no Result wrapping and no separate
 * check for COROUTINE_SUSPENDED.
 */
package app.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for HomeContinueUseCase.getContinueWatchingUrl.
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
        // OR keeps the low bits: label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        // Call HomeContinueUseCase.getContinueWatchingUrl
        Object implementation = this.this$0.getContinueWatchingUrl(this);
        return implementation;
    }
}
