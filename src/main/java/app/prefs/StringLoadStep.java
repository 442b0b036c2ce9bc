/*
 * Continuation for PrefsKt.getLastPreRequest that keeps a raw String beside result and label. On
 * resumption it stores the value and calls getLastPreRequest again with null and this object.
 */
package app.prefs;

public final class StringLoadStep extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String raw;
    public Object result;
    public int label;

    public StringLoadStep(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a call resumed through this continuation
        this.label |= Integer.MIN_VALUE;
        return PrefsKt.getLastPreRequest(null, this);
    }
}
