/*
 * Resumes CastDetailUseCase.loadCastDetail on the use case given at construction, passing null and
 * itself; the value it is resumed with is kept in result before the call.
 */
package app.usecase;

import Q6.Result;
import V6.CoroutineSingletons;
import W6.ContinuationImpl;

/**
 * Coroutine continuation for CastDetailUseCase.loadCastDetail.
 * Wraps a finished return value in a Result.
 */
public final class AccountLoadContinuation extends ContinuationImpl {
    public final CastDetailUseCase this$0;
    public int label;
    public Object result;

    public AccountLoadContinuation(CastDetailUseCase this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets only bit 31: label 3 becomes 0x80000003, a negative int.
        this.label |= Integer.MIN_VALUE;
        // Call CastDetailUseCase.loadCastDetail
        Object implementation = this.this$0.loadCastDetail(null, this);
        // Identity check; the marker goes back unwrapped so the caller suspends too.
        if (implementation == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return implementation;
        }
        return new Result(implementation);
    }
}
