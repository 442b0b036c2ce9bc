/*
 * Continuation for PrefsKt.getAdCount that keeps a boxed Long, possibly null, beside result and
 * label. On resumption it stores the value and calls getAdCount again with null and this object.
 */
package app.prefs;

public final class LongLoadStep extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Long value;
    public Object result;
    public int label;

    public LongLoadStep(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a call resumed through this continuation
        this.label |= Integer.MIN_VALUE;
        return PrefsKt.getAdCount(null, this);
    }
}
