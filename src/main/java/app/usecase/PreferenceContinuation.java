package app.usecase;

import Q6.Result;
import V6.CoroutineSingletons;
import W6.ContinuationImpl;

/**
 * Coroutine continuation for CurrentUserUseCase.getCurrentUser.
 * Wraps a finished return value in a Result.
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
        // The sign bit on label tells getCurrentUser that this frame is being resumed, not entered
        // anew.
        this.label |= Integer.MIN_VALUE;
        // Call CurrentUserUseCase.getCurrentUser
        Object implementation = this.this$0.getCurrentUser(this);
        // The suspend marker returns unwrapped; only a completed value is wrapped in a Result.
        if (implementation == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return implementation;
        }
        return new Result(implementation);
    }
}
