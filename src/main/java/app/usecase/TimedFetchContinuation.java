/*
 * Resumes TransportContextBuilder.fetch on the builder given at construction, passing null, 0L and
 * itself, after saving the resumed value in result.
 */
package app.usecase;

import Q6.Result;
import V6.CoroutineSingletons;
import W6.ContinuationImpl;
import app.data.TransportContextBuilder;
import app.model.SourceRequest;

/**
 * Continuation for TransportContextBuilder.fetch.
 * Wraps a finished return value in a Result.
 */
public final class TimedFetchContinuation extends ContinuationImpl {
    public final TransportContextBuilder this$0;
    /**
     * J$0 and L$0 are never assigned here, so invokeSuspend leaves their values untouched.
     */
    public long J$0;
    public SourceRequest L$0;
    public int label;
    public Object result;

    public TimedFetchContinuation(TransportContextBuilder $this, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $this;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // label 2 becomes 0x80000002; low bits stay.
        this.label |= Integer.MIN_VALUE;
        Object res = this.this$0.fetch(null, 0L, this);
        // Reference check; the marker goes back unwrapped so the caller suspends too.
        if (res == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return res;
        }
        return new Result(res);
    }
}
