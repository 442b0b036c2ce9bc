/*
 * Resumes GetUserListUseCase.getUserList on the owning use case with itself as continuation, after
 * saving the resumed value in result and setting bit 31 of label.
 */
package app.usecase;

import Q6.Result;
import V6.CoroutineSingletons;
import W6.ContinuationImpl;

import java.io.Serializable;

/**
 * Coroutine continuation for GetUserListUseCase.getUserList.
 * Wraps a finished return value in a Result.
 */
public final class StreamReadContinuation extends ContinuationImpl {
    public final GetUserListUseCase this$0;
    public int label;
    public Object result;

    public StreamReadContinuation(GetUserListUseCase this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Call GetUserListUseCase.getUserList
        Serializable implementation = this.this$0.getUserList(this);
        // Reference check; the marker returns unwrapped.
        if (implementation == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return implementation;
        }
        return new Result(implementation);
    }
}
