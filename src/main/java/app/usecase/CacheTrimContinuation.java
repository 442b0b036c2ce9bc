/*
 * Resumes AppHelper.requestStream on the helper given at construction, passing null, 0L and 0L
 * with itself as continuation; the resumed value is saved in result first.
 */
package app.usecase;

import Q6.Result;
import V6.CoroutineSingletons;
import W6.ContinuationImpl;
import app.core.AppHelper;

/**
 * Coroutine continuation for AppHelper.requestStream.
 * Wraps a finished return value in a Result.
 */
public final class CacheTrimContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AppHelper this$0;
    /**
     * J$0, J$1 and L$0 are never assigned in this class, so invokeSuspend leaves whatever values
     * they hold untouched.
     */
    public long J$0;
    public long J$1;
    public String L$0;

    public CacheTrimContinuation(AppHelper this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Call AppHelper.requestStream
        Object implementation = this.this$0.requestStream(null, 0L, 0L, this);
        // Identity check; the marker is returned unwrapped so the caller suspends too.
        if (implementation == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return implementation;
        }
        return new Result(implementation);
    }
}
