/*
 * Continuation object for PrefsKt.resetCache; re-entry marks label's sign bit and passes this
 * object as the continuation.
 */
package app.prefs;

public final class SettingRemover extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PrefsKt.resetCache(null, null, this);
    }

    public SettingRemover(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
