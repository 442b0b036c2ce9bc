/*
 * Continuation for PrefsKt.saveCurrentVersion: result and label carry its progress, and each
 * resumption records the value, then re-enters saveCurrentVersion passing nulls and this object.
 */
package app.prefs;

public final class ChunkWriteStep extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    public ChunkWriteStep(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a call resumed through this continuation
        this.label |= Integer.MIN_VALUE;
        return PrefsKt.saveCurrentVersion(null, null, null, this);
    }
}
