/*
 * Resumes AppSettingUseCase.checkAndSaveVersion with 0, null and itself, returning its value
 * unwrapped; the resumed value is saved in result first.
 */
package app.usecase;

import com.lanvibex.android.data.model.local.CurrentVersion;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for AppSettingUseCase.checkAndSaveVersion suspend implementation. */
public final class VersionCheckContinuation extends ContinuationImpl {
    /**
     * I$0 through L$2 are never assigned here, so invokeSuspend leaves their values untouched.
     */
    public int I$0;
    public String L$0;
    public String L$1;
    public CurrentVersion L$2;
    public final AppSettingUseCase this$0;
    public int label;
    public Object result;

    public VersionCheckContinuation(AppSettingUseCase $this, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $this;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkAndSaveVersion(0, null, this);
    }
}
