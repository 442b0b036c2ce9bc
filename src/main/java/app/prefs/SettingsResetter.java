/*
 * Continuation object for PrefsKt.clearFilterGroups; re-entry sets label's sign bit and passes
 * this object as continuation.
 */
package app.prefs;

public final class SettingsResetter extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PrefsKt.clearFilterGroups(null, this);
    }

    public SettingsResetter(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
