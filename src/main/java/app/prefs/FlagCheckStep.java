/*
 * Continuation for PrefsKt.refreshSession that keeps a boxed Boolean beside result and label. On
 * resumption it stores the value and calls refreshSession again with null and this object.
 */
package app.prefs;

public final class FlagCheckStep extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Boolean flag;
    public Object result;
    public int label;

    public FlagCheckStep(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a call resumed through this continuation
        this.label |= Integer.MIN_VALUE;
        return PrefsKt.refreshSession(null, this);
    }
}
