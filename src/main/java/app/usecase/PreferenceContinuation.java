/*
 * Resumes CurrentUserUseCase.getCurrentUser on the owning use case after saving the resumed value
 * in result; its return value, COROUTINE_SUSPENDED included, passes through unwrapped.
 */
package app.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for CurrentUserUseCase.getCurrentUser.
 */
public final class PreferenceContinuation extends ContinuationImpl {
    public final CurrentUserUseCase this$0;
    public int label;
    public Object result;

    public PreferenceContinuation(CurrentUserUseCase this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // label 0 becomes 0x80000000; only bit 31 changes.
        this.label |= Integer.MIN_VALUE;
        // Call CurrentUserUseCase.getCurrentUser
        Object implementation = this.this$0.getCurrentUser(this);
        return implementation;
    }
}
