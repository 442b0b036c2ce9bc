/*
 * Continuation for PrefsKt.getCurrentVersion that keeps a Moshi instance beside result and label.
 * On resumption it stores the value and calls getCurrentVersion again with two nulls and this
 * object.
 */
package app.prefs;

public final class ValueFetchStep extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public com.squareup.moshi.Moshi api;
    public Object result;
    public int label;

    public ValueFetchStep(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a call resumed through this continuation
        this.label |= Integer.MIN_VALUE;
        return PrefsKt.getCurrentVersion(null, null, this);
    }
}
