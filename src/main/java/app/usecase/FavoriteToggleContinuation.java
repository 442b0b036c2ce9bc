/*
 * Resumes AppSettingUseCase.sendPreRequests on the owning use case with null and itself, after
 * saving the resumed value in result; its return value, COROUTINE_SUSPENDED included, passes
 * through unwrapped.
 */
package app.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for AppSettingUseCase.sendPreRequests.
 */
public final class FavoriteToggleContinuation extends ContinuationImpl {
    public final AppSettingUseCase this$0;
    public int label;
    public Object result;

    public FavoriteToggleContinuation(AppSettingUseCase this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // label 0 becomes 0x80000000; low bits stay as they are.
        this.label |= Integer.MIN_VALUE;
        // Call AppSettingUseCase.sendPreRequests
        Object implementation = this.this$0.sendPreRequests(null, this);
        return implementation;
    }
}
