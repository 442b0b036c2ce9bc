/*
 * Continuation object for PrefsKt.updateSubLangs; re-entry marks label's sign bit and passes this
 * object as the continuation.
 */
package app.prefs;

public final class SettingMigrator extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PrefsKt.updateSubLangs(null, null, null, this);
    }

    public SettingMigrator(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
