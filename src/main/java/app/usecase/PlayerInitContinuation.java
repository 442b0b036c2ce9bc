/*
 * Resumes SpecialListUseCase.getSpecialList on the owning use case after saving the resumed value
 * in result; its return value, COROUTINE_SUSPENDED included, passes through unwrapped.
 */
package app.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for SpecialListUseCase.getSpecialList.
 */
public final class PlayerInitContinuation extends ContinuationImpl {
    public Object result;
    public final SpecialListUseCase this$0;
    public int label;

    public PlayerInitContinuation(SpecialListUseCase this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // label 2 becomes 0x80000002; low bits stay as they are.
        this.label |= Integer.MIN_VALUE;
        // Call SpecialListUseCase.getSpecialList
        Object implementation = this.this$0.getSpecialList(this);
        return implementation;
    }
}
