/*
 * Continuation object for PrefsKt.saveAccessToken; re-entry sets label's sign bit and passes this
 * object as the continuation.
 */
package app.prefs;

public final class SettingsExporter extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PrefsKt.saveAccessToken(null, null, this);
    }

    public SettingsExporter(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
