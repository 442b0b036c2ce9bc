/*
 * Continuation object for PrefsKt.clearCachedData; re-entry sets the label sign bit and passes
 * this object as the continuation.
 */
package app.prefs;

public final class SettingClearer extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PrefsKt.clearCachedData(null, this);
    }

    public SettingClearer(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
