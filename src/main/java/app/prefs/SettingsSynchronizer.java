/*
 * Continuation object for PrefsKt.resetPreferences; re-entry sets label's sign bit and passes this
 * object as the continuation.
 */
package app.prefs;

public final class SettingsSynchronizer extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PrefsKt.resetPreferences(null, this);
    }

    public SettingsSynchronizer(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
