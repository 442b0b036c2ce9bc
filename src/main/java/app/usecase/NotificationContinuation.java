/*
 * Resumes UserSettingUseCase.updateUserSetting on the owning use case, passing null and false with
 * itself, after storing the resumed value in result.
 */
package app.usecase;

import Q6.Result;
import V6.CoroutineSingletons;
import W6.ContinuationImpl;

/**
 * Coroutine continuation for UserSettingUseCase.updateUserSetting.
 * Wraps a finished return value in a Result.
 */
public final class NotificationContinuation extends ContinuationImpl {
    public final UserSettingUseCase this$0;
    public int label;
    public Object result;

    public NotificationContinuation(UserSettingUseCase this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only bit 31 changes: label 2 becomes 0x80000002, a negative int.
        this.label |= Integer.MIN_VALUE;
        // Call UserSettingUseCase.updateUserSetting
        Object implementation = this.this$0.updateUserSetting(null, false, this);
        // Reference check against the marker; it is returned unwrapped, while null or any other
        // value is wrapped.
        if (implementation == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return implementation;
        }
        return new Result(implementation);
    }
}
