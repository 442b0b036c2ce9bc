/*
 * Continuation object for PrefsKt.updateMovieRatings; re-entry sets the sign bit of label and
 * hands this object back as the continuation.
 */
package app.prefs;

public final class SettingsBackupLoader extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PrefsKt.updateMovieRatings(null, null, null, this);
    }

    public SettingsBackupLoader(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
