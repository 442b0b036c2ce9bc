/*
 * Continuation for PrefsKt.getLastSyncTime that keeps a boxed Long, possibly null, beside result
 * and label. On resumption it stores the value and calls getLastSyncTime again with null and this
 * object.
 */
package app.prefs;

public final class LongReadStep extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Long value;
    public Object result;
    public int label;

    public LongReadStep(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a call resumed through this continuation
        this.label |= Integer.MIN_VALUE;
        return PrefsKt.getLastSyncTime(null, this);
    }
}
