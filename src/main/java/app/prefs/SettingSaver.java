/*
 * Continuation object for PrefsKt.getLastTime; re-entry sets the label sign bit and passes this
 * object as continuation.
 */
package app.prefs;

public final class SettingSaver extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PrefsKt.getLastTime(null, this);
    }

    public SettingSaver(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
