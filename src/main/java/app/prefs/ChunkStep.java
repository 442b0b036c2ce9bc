/*
 * Continuation for PrefsKt.saveUser: result and label carry its progress, and each resumption
 * records the value, then re-enters saveUser passing nulls and this object.
 */
package app.prefs;

public final class ChunkStep extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    public ChunkStep(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a call resumed through this continuation
        this.label |= Integer.MIN_VALUE;
        return PrefsKt.saveUser(null, null, null, this);
    }
}
