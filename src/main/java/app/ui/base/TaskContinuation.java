/*
 * Resumption frame for BaseViewModel.handleError: invokeSuspend stores the resumed result, sets
 * the sign bit of resultState and calls handleError again with this frame, the pattern Kotlin uses
 * to resume a suspended call.
 */
package app.ui.base;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TaskContinuation extends ContinuationImpl {
    public Throwable failure;
    public int resultState;
    public Object result;
    public final BaseViewModel owner;

    public TaskContinuation(BaseViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.handleError(null, this);
    }
}
