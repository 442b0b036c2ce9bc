/*
 * Continuation for PrefsKt.getQualityPrefs holding only result and label. On resumption it stores
 * the value and calls getQualityPrefs again with null and this object.
 */
package app.prefs;

public final class RequestStep extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    public RequestStep(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a call resumed through this continuation
        this.label |= Integer.MIN_VALUE;
        return PrefsKt.getQualityPrefs(null, this);
    }
}
