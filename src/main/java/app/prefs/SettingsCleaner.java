/*
 * Continuation object for PrefsKt.saveMovieRatings; re-entry sets label's sign bit and passes this
 * object as the continuation.
 */
package app.prefs;

public final class SettingsCleaner extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PrefsKt.saveMovieRatings(null, null, null, this);
    }

    public SettingsCleaner(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
