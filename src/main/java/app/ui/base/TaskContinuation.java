package app.ui.base;

public final class TaskContinuation extends W6.c_2 {
    public Throwable failure;
    public int resultState;
    public Object result;
    public final BaseViewModel owner;

    public TaskContinuation(BaseViewModel owner, U6.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // Sets the sign bit of resultState, keeping the lower bits, before handing this frame back
        // to handleError.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.handleError(null, this);
    }
}
