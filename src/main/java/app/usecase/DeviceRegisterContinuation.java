/*
 * Resumes UpdateUserUseCase.updateUser on the owning use case, passing null, null and false along
 * with itself, after saving the resumed value in result.
 */
package app.usecase;

import Q6.Result;
import V6.CoroutineSingletons;
import W6.ContinuationImpl;

/**
 * Coroutine continuation for UpdateUserUseCase.updateUser.
 * Wraps a finished return value in a Result.
 */
public final class DeviceRegisterContinuation extends ContinuationImpl {
    public final UpdateUserUseCase this$0;
    public int label;
    public Object result;

    public DeviceRegisterContinuation(UpdateUserUseCase this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only bit 31 is set; label 0 becomes 0x80000000.
        this.label |= Integer.MIN_VALUE;
        // Call UpdateUserUseCase.updateUser
        Object implementation = this.this$0.updateUser(null, null, false, this);
        // On the suspension marker nothing is wrapped, so the caller suspends as well.
        if (implementation == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return implementation;
        }
        return new Result(implementation);
    }
}
