/*
 * Resumes AppSettingUseCase.fetchCurrentVersion on the owning use case after saving the resumed
 * value in result; its return value, COROUTINE_SUSPENDED included, passes through unwrapped.
 */
package app.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for AppSettingUseCase.fetchCurrentVersion.
 */
public final class SessionRestoreContinuation extends ContinuationImpl {
    public final AppSettingUseCase this$0;
    public int label;
    public Object result;

    public SessionRestoreContinuation(AppSettingUseCase this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // label 1 becomes 0x80000001; only bit 31 changes.
        this.label |= Integer.MIN_VALUE;
        // Call AppSettingUseCase.fetchCurrentVersion
        Object implementation = this.this$0.fetchCurrentVersion(this);
        return implementation;
    }
}
