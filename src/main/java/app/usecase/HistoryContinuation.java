/*
 * Resumes SettingFlagUseCase.isSettingEnabled on the owning use case after saving the resumed
 * value in result; its return value, COROUTINE_SUSPENDED included, passes through unwrapped.
 */
package app.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for SettingFlagUseCase.isSettingEnabled suspend implementation. */
public final class HistoryContinuation extends ContinuationImpl {
    public final SettingFlagUseCase this$0;
    public int label;
    public Object result;

    public HistoryContinuation(SettingFlagUseCase $this, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $this;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // label 1 becomes 0x80000001; only bit 31 changes.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isSettingEnabled(this);
    }
}
