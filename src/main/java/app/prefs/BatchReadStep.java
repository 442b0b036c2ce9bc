/*
 * Continuation for PrefsKt.saveSubLangs that keeps its progress in result and label. On
 * resumption, invokeSuspend stores the delivered value and calls saveSubLangs again with nulls and
 * this object.
 */
package app.prefs;

public final class BatchReadStep extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    public BatchReadStep(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a call resumed through this continuation
        this.label |= Integer.MIN_VALUE;
        return PrefsKt.saveSubLangs(null, null, null, this);
    }
}
