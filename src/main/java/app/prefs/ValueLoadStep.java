/*
 * Continuation for PrefsKt.getTokens that keeps a Moshi instance beside result and label. On
 * resumption it stores the value and calls getTokens again with two nulls and this object.
 */
package app.prefs;

public final class ValueLoadStep extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public com.squareup.moshi.Moshi api;
    public Object result;
    public int label;

    public ValueLoadStep(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a call resumed through this continuation
        this.label |= Integer.MIN_VALUE;
        return PrefsKt.getTokens(null, null, this);
    }
}
