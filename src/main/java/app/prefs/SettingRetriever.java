/*
 * Continuation object for PrefsKt.getStartTime; re-entry marks label's sign bit and passes this
 * object as the continuation.
 */
package app.prefs;

public final class SettingRetriever extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PrefsKt.getStartTime(null, null, this);
    }

    public SettingRetriever(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
