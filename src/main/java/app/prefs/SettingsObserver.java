/*
 * Continuation object for PrefsKt.clearAdData; re-entry sets label's sign bit and passes this
 * object as the continuation.
 */
package app.prefs;

public final class SettingsObserver extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PrefsKt.clearAdData(null, this);
    }

    public SettingsObserver(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
